package com.fenriria.heifersolver.preeti;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PreetiUtilsTest {

    /** म is typed d, and the short i sign is typed before its consonant. */
    @Test
    public void convertsMaAndShortI() {
        PreetiUtils preeti = PreetiUtils.getInstance();
        assertEquals("d", preeti.getPreetiText("म"));
        assertEquals("ls", preeti.getPreetiText("कि"));
    }
}
