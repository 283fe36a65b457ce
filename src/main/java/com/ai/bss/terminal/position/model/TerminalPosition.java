/*
 * Stored terminal location: a generated positionId plus latitude and longitude, each a boxed
 * Double that may be null.
 */
package com.ai.bss.terminal.position.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class TerminalPosition {
    /**
     * Assigned by JPA on save; the tests read it back from the saved entity to look the position
     * up again.
     */
    @Id
    @GeneratedValue
    private Long positionId;
    private Double latitude;
    private Double longitude;

    public Long getPositionId() {
        return positionId;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
