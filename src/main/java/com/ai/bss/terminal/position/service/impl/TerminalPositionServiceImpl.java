/*
 * Stores and retrieves device position records through TerminalPositionRepository, and can build a
 * new record from the position attached to a terminal event looked up through
 * TerminalEventService. The class-level @Transactional runs each public method in a transaction.
 * updateByTerminalPosition calls findByPositionId before writing. Every failure reaches the caller
 * as a BaseException carrying a fixed message, including exceptions thrown by the repository or
 * the event service.
 */
package com.ai.bss.terminal.position.service.impl;

import com.ai.abc.exception.BaseException;
import com.ai.bss.terminal.event.model.EventPosition;
import com.ai.bss.terminal.event.model.TerminalEvent;
import com.ai.bss.terminal.event.service.TerminalEventService;
import com.ai.bss.terminal.position.model.TerminalPosition;
import com.ai.bss.terminal.position.repository.TerminalPositionRepository;
import com.ai.bss.terminal.position.service.TerminalPositionService;
import com.ai.bss.terminal.position.utils.EventPositionToTerminalPositionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
@Transactional
public class TerminalPositionServiceImpl implements TerminalPositionService {

    private static final Logger log = LoggerFactory.getLogger(TerminalPositionServiceImpl.class);

    @Autowired
    TerminalPositionRepository terminalPositionRepository;

    @Autowired
    TerminalEventService terminalEventService;

    /**
     * 保存设备点位
     *
     * @param customerId
     * @param terminalSN
     * @throws BaseException
     * @description 根据point点位信息保存数据库
     */

    @Override
    public TerminalPosition saveTerminalPosition(Long customerId, String terminalSN) throws BaseException {
        // These start as empty instances. terminalEvent and eventPosition are replaced before they
        // are read, and terminalPosition is the target object handed to the conversion utility.
        TerminalPosition terminalPosition = new TerminalPosition();
        TerminalEvent terminalEvent = new TerminalEvent();
        EventPosition eventPosition = new EventPosition();

        try {
            // Any exception from the event lookup, checked or unchecked, is replaced by a
            // BaseException with a fixed message.
            terminalEvent = terminalEventService.findTerminalEvent(customerId, terminalSN);
        } catch (Exception e) {
            throw new BaseException("调用TerminalEvent接口失败");
        }
        // The nested checks throw separate messages for a null event, a null event position, and a
        // missing coordinate. A position with latitude set but longitude null is rejected just
        // like one missing both.
        if (terminalEvent != null) {
            if (terminalEvent.getEventPosition() != null) {
                eventPosition = terminalEvent.getEventPosition();
                if (eventPosition.getLatitude() != null && eventPosition.getLongitude() != null) {
                    // The utility receives the fresh empty TerminalPosition plus the event
                    // position, and its return value is the object that gets saved.
                    terminalPosition = EventPositionToTerminalPositionUtil.EventPositionToTerminalPosition(terminalPosition, eventPosition);
                    try {
                        // The caller receives the instance returned by save, not the one built
                        // above.
                        terminalPosition = terminalPositionRepository.save(terminalPosition);
                    } catch (Exception e) {
                        throw new BaseException("保存设备点位失败");
                    }
                } else throw new BaseException("设备点位经纬度缺失");

            } else throw new BaseException("事件点位为空");
        } else throw new BaseException("终端事件为空");

        return terminalPosition;
    }

    /**
     * 通过positionId，删除点位库的设备点位
     *
     * @param positionId
     * @throws BaseException
     * @description 通过positionId，删除点位库的设备点位
     */

    @Override
    public Long deleteTerminalPosition(Long positionId) throws BaseException {
        // For a Long, StringUtils.isEmpty is true only for null, so any non-null ID, including 0
        // or a negative value, reaches the delete.
        if (!StringUtils.isEmpty(positionId)) {
            try {
                terminalPositionRepository.delete(positionId);
            } catch (Exception e) {
                throw new BaseException("删除点位失败");
            }

        } else throw new BaseException("设备点位ID为空");
        // On success the method returns the same ID it was given.
        return positionId;
    }

    /**
     * 根据positionId，返回数据库点位信息
     *
     * @param positionId
     * @throws BaseException
     * @description 根据positionId，返回数据库点位信息
     */
    @Override
    public TerminalPosition findByPositionId(Long positionId) throws BaseException {
        // The default instance is always replaced by the repository result. If the repository
        // returns null, the check below turns that into an exception.
        TerminalPosition terminalPosition = new TerminalPosition();
        if (!StringUtils.isEmpty(positionId)) {
            try {
                terminalPosition = terminalPositionRepository.findByPositionId(positionId);
            } catch (Exception e) {
                throw new BaseException("查找设备点位失败");
            }
            // Here isEmpty works only as a null check on the entity. Because of this check, the
            // method never returns null.
            if (StringUtils.isEmpty(terminalPosition)) {
                throw new BaseException("数据库查找的设备点位为空");
            }
        } else throw new BaseException("设备点位ID为空");

        return terminalPosition;
    }

    /**
     * 终端设备信息更新
     *
     * @param terminalPosition
     * @throws BaseException
     * @description 终端设备信息更新
     */

    @Override
    public void updateByTerminalPosition(TerminalPosition terminalPosition) throws BaseException {
        TerminalPosition storedPosition = new TerminalPosition();
        if (!StringUtils.isEmpty(terminalPosition)) {
            // findByPositionId itself throws when the ID is null or no row is found, so the write
            // below runs only for a position that is already stored.
            storedPosition = findByPositionId(terminalPosition.getPositionId());
            if (!StringUtils.isEmpty(storedPosition)) {
                try {
                    // The incoming object is written, not storedPosition, so its field values are
                    // the ones that end up stored. The flush sends the write to the database
                    // immediately inside the current transaction.
                    terminalPositionRepository.saveAndFlush(terminalPosition);
                } catch (Exception e) {
                    throw new BaseException("更新设备点位失败");
                }
            } else throw new BaseException("数据库查找的设备点位为空");
        } else throw new BaseException("Web端传入的设备点位为空");

    }

    /**
     * 保存点位库的设备点位
     *
     * @param terminalPosition
     * @throws BaseException
     * @description 通过前端传入参数，保存数据至点位库的设备点位
     */

    @Override
    public TerminalPosition saveTerminalPositionByWeb(TerminalPosition terminalPosition) throws BaseException {
        // Only a null argument is rejected. The object is saved as given, with no check of its ID
        // or fields.
        if (!StringUtils.isEmpty(terminalPosition)) {
            try {
                // The method returns the instance produced by save in place of the argument.
                terminalPosition = terminalPositionRepository.save(terminalPosition);
            } catch (Exception e) {
                throw new BaseException("保存设备点位失败");
            }
        } else throw new BaseException("Web端传入的设备点位为空");
        return terminalPosition;
    }
}
