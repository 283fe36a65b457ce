/*
 * Integration tests that run the position service against the full Spring context and its
 * database, seeding events through the event repository. Each test stores data, reads it back
 * through the service, then checks error cases, where fails demands a BaseException with an exact
 * message. The tests are not transactional, so saved rows persist between them.
 */
package com.ai.bss.terminal.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ai.abc.exception.BaseException;
import com.ai.bss.terminal.event.model.EventPosition;
import com.ai.bss.terminal.event.model.TerminalEvent;
import com.ai.bss.terminal.event.repository.TerminalEventRepository;
import com.ai.bss.terminal.position.model.TerminalPosition;
import com.ai.bss.terminal.position.service.TerminalPositionService;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class TerminalPositionServiceTest {

    @Autowired
    TerminalPositionService service;

    @Autowired
    TerminalEventRepository events;

    /**
     * Stores an event for customer 1, the customer every service call here passes.
     */
    private void event(String terminalSN, Double latitude, Double longitude) {
        EventPosition eventPosition = new EventPosition();
        eventPosition.setLatitude(latitude);
        eventPosition.setLongitude(longitude);
        TerminalEvent event = new TerminalEvent();
        event.setCustomerId(1L);
        event.setTerminalSN(terminalSN);
        event.setEventPosition(eventPosition);
        events.save(event);
    }

    private TerminalPosition position(Double latitude, Double longitude) {
        TerminalPosition position = new TerminalPosition();
        position.setLatitude(latitude);
        position.setLongitude(longitude);
        return position;
    }

    /**
     * An AssertionError from fail is not a BaseException, so it escapes the catch and fails the
     * test; other exceptions propagate through throws Exception.
     */
    private static void fails(String message, Callable<?> call) throws Exception {
        try {
            call.call();
            fail("expected " + message);
        } catch (BaseException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void savesPositionOfNewestEvent() throws Exception {
        // Relies on the second save getting the larger generated eventId, so the newest event is
        // 30.5, 114.3 and not 1.0, 2.0.
        event("SN-1", 1.0, 2.0);
        event("SN-1", 30.5, 114.3);
        TerminalPosition saved = service.saveTerminalPosition(1L, "SN-1");
        TerminalPosition found = service.findByPositionId(saved.getPositionId());
        assertEquals(30.5, found.getLatitude(), 0);
        assertEquals(114.3, found.getLongitude(), 0);
        // Serial none has no stored events; SN-2 has both coordinates null and SN-3 only the
        // longitude, and each case expects its own message.
        fails("终端事件为空", () -> service.saveTerminalPosition(1L, "none"));
        event("SN-2", null, null);
        fails("事件点位为空", () -> service.saveTerminalPosition(1L, "SN-2"));
        event("SN-3", 30.5, null);
        fails("设备点位经纬度缺失", () -> service.saveTerminalPosition(1L, "SN-3"));
    }

    @Test
    public void findsStoredPosition() throws Exception {
        Long id = service.saveTerminalPositionByWeb(position(3.0, 4.0)).getPositionId();
        assertEquals(4.0, service.findByPositionId(id).getLongitude(), 0);
        fails("设备点位ID为空", () -> service.findByPositionId(null));
        // -1 is an id this test never saved, so the lookup must report a missing position rather
        // than return null.
        fails("数据库查找的设备点位为空", () -> service.findByPositionId(-1L));
    }

    @Test
    public void updatesCoordinates() throws Exception {
        TerminalPosition position = service.saveTerminalPositionByWeb(position(5.0, 6.0));
        position.setLatitude(7.0);
        service.updateByTerminalPosition(position);
        assertEquals(7.0, service.findByPositionId(position.getPositionId()).getLatitude(), 0);
        // The update returns nothing, so the lambda returns null to fit Callable.
        fails("Web端传入的设备点位为空", () -> { service.updateByTerminalPosition(null); return null; });
        // Reuses the saved object with an id no row has, so the update must report the position as
        // missing.
        position.setPositionId(-1L);
        fails("数据库查找的设备点位为空", () -> { service.updateByTerminalPosition(position); return null; });
    }

    @Test
    public void savesPositionFromWeb() throws Exception {
        TerminalPosition saved = service.saveTerminalPositionByWeb(position(8.0, 9.0));
        assertEquals(8.0, service.findByPositionId(saved.getPositionId()).getLatitude(), 0);
        fails("Web端传入的设备点位为空", () -> service.saveTerminalPositionByWeb(null));
    }

    @Test
    public void deletesPosition() throws Exception {
        Long id = service.saveTerminalPositionByWeb(position(1.0, 1.0)).getPositionId();
        assertEquals(id, service.deleteTerminalPosition(id));
        fails("数据库查找的设备点位为空", () -> service.findByPositionId(id));
        fails("设备点位ID为空", () -> service.deleteTerminalPosition(null));
        // The row is already gone, so a second delete takes the missing-id path; the repository's
        // noRollbackFor keeps that failure from marking a transaction rollback-only.
        fails("删除点位失败", () -> service.deleteTerminalPosition(id));
    }
}
