/*
 * Persisted record of one terminal event, identified by a generated eventId and tagged with the
 * owning customer and the terminal serial. Its EventPosition is embedded, so the coordinates are
 * columns of the same row, and the repository picks a terminal's newest event by taking the
 * highest eventId.
 */
package com.ai.bss.terminal.event.model;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class TerminalEvent {
    @Id
    @GeneratedValue
    private Long eventId;
    private Long customerId;
    private String terminalSN;
    @Embedded
    private EventPosition eventPosition;

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getTerminalSN() {
        return terminalSN;
    }

    public void setTerminalSN(String terminalSN) {
        this.terminalSN = terminalSN;
    }

    public EventPosition getEventPosition() {
        return eventPosition;
    }

    public void setEventPosition(EventPosition eventPosition) {
        this.eventPosition = eventPosition;
    }
}
