package com.calmera.be.bigs.ui;

import org.junit.rules.ExternalResource;

import java.util.TimeZone;

/**
 * Puts the device on China time for a test, as the app's assessment times are worked out, and
 * restores the zone afterwards.
 */
public class ChinaTime extends ExternalResource {

    private TimeZone zone;

    @Override
    protected void before() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
    }

    @Override
    protected void after() {
        TimeZone.setDefault(zone);
    }
}
