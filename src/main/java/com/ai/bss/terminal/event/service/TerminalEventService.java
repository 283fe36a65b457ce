/*
 * Contract for looking up a customer's terminal event by terminal serial.
 */
package com.ai.bss.terminal.event.service;

import com.ai.bss.terminal.event.model.TerminalEvent;

public interface TerminalEventService {
    TerminalEvent findTerminalEvent(Long customerId, String terminalSN);
}
