/*
 * Defines the operations for device position records: creating one from a terminal's event
 * position, creating or updating one from a web-supplied object, finding one by ID, and deleting
 * one by ID.
 */
package com.ai.bss.terminal.position.service;

import com.ai.abc.exception.BaseException;
import com.ai.bss.terminal.position.model.TerminalPosition;

public interface TerminalPositionService {
    public TerminalPosition saveTerminalPosition(Long customerId,String terminalSN) throws BaseException;

    public Long deleteTerminalPosition(Long positionId) throws BaseException;

    public TerminalPosition findByPositionId(Long positionId)throws BaseException;

    public void updateByTerminalPosition(TerminalPosition terminalPosition)throws BaseException;

    public TerminalPosition saveTerminalPositionByWeb(TerminalPosition terminalPosition)throws BaseException;
}
