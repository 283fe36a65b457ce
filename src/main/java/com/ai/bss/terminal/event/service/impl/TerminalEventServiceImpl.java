/*
 * Spring service answering event lookups by passing customer and serial straight to the
 * repository's derived query, with no checks or conversion of its own.
 */
package com.ai.bss.terminal.event.service.impl;

import com.ai.bss.terminal.event.model.TerminalEvent;
import com.ai.bss.terminal.event.repository.TerminalEventRepository;
import com.ai.bss.terminal.event.service.TerminalEventService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TerminalEventServiceImpl implements TerminalEventService {

    /**
     * Field-injected by Spring, so it stays null if the class is built with new outside the
     * container.
     */
    @Autowired
    TerminalEventRepository terminalEventRepository;

    // The terminal's newest event, or null when it has none.
    @Override
    public TerminalEvent findTerminalEvent(Long customerId, String terminalSN) {
        return terminalEventRepository.findFirstByCustomerIdAndTerminalSNOrderByEventIdDesc(customerId, terminalSN);
    }
}
