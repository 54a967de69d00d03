/*
 * Checks only that a new JophPanel lays out its children with a FlowLayout.
 */
package com.veldator.utils.gui;

import static org.junit.Assert.assertTrue;

import java.awt.FlowLayout;

import org.junit.Test;

public class JophPanelTest {

    @Test
    public void laysOutWithFlowLayout() {
        assertTrue(new JophPanel().getLayout() instanceof FlowLayout);
    }
}
