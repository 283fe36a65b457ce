package com.ai.bss.terminal.position.repository;

import com.ai.bss.terminal.position.model.TerminalPosition;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Transactional;

public interface TerminalPositionRepository extends JpaRepository<TerminalPosition, Long> {
    TerminalPosition findByPositionId(Long positionId);

    // An unknown id must not mark the caller's transaction rollback-only: the service reports it itself.
    @Override
    @Transactional(noRollbackFor = EmptyResultDataAccessException.class)
    void delete(Long positionId);
}
