/*
 * Copies latitude and longitude from an event position onto the given terminal position, mutating
 * and returning that same instance and leaving its positionId untouched; a null argument throws
 * NullPointerException.
 */
package com.ai.bss.terminal.position.utils;

import com.ai.bss.terminal.event.model.EventPosition;
import com.ai.bss.terminal.position.model.TerminalPosition;

public class EventPositionToTerminalPositionUtil {
    public static TerminalPosition EventPositionToTerminalPosition(TerminalPosition terminalPosition, EventPosition eventPosition) {
        terminalPosition.setLatitude(eventPosition.getLatitude());
        terminalPosition.setLongitude(eventPosition.getLongitude());
        return terminalPosition;
    }
}
