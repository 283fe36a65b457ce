/*
 * Spring Data derives the query from the method name: rows matching customer and serial, sorted by
 * eventId descending, first only.
 */
package com.ai.bss.terminal.event.repository;

import com.ai.bss.terminal.event.model.TerminalEvent;
import org.springframework.data.jpa.repository.JpaRepository;

public interface TerminalEventRepository extends JpaRepository<TerminalEvent, Long> {
    TerminalEvent findFirstByCustomerIdAndTerminalSNOrderByEventIdDesc(Long customerId, String terminalSN);
}
