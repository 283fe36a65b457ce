/*
 * Latitude and longitude pair embedded in an event row rather than kept in its own table; boxed
 * Doubles let either coordinate be null.
 */
package com.ai.bss.terminal.event.model;

import javax.persistence.Embeddable;

@Embeddable
public class EventPosition {
    private Double latitude;
    private Double longitude;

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
