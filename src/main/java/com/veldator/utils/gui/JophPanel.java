package com.veldator.utils.gui;

import javax.swing.JPanel;

/**
 * A JPanel extension for creating custom panels.
 */
public class JophPanel extends JPanel {

    /**
     * Behaves like a plain JPanel, including its default FlowLayout.
     */
    public JophPanel() {
        super();
    }
}
