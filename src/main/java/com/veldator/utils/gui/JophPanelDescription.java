/*
 * A read-only text area that shows description text under a titled border. Each constructor builds
 * a new TitledBorder, installs it and turns editing off, then sets the background and text when
 * they are given.
 */
package com.veldator.utils.gui;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class JophPanelDescription extends JTextArea {

    private TitledBorder border;

    public JophPanelDescription() {
        border = new TitledBorder("Description");
        this.setBorder(border);
        this.setEditable(false);
    }

    public JophPanelDescription(String title) {
        border = new TitledBorder(title);
        this.setBorder(border);
        this.setEditable(false);
    }

    public JophPanelDescription(String title, String description) {
        border = new TitledBorder(title);
        this.setBorder(border);
        this.setEditable(false);
        this.setText(description);
    }

    public JophPanelDescription(String title, String description, Color bg) {
        border = new TitledBorder(title);
        this.setBorder(border);
        this.setEditable(false);
        this.setBackground(bg);
        this.setText(description);
    }

    /**
     * Putting the colour first keeps this signature apart from the (title, description)
     * constructor, and the title falls back to "Description".
     */
    public JophPanelDescription(Color bg, String description) {
        border = new TitledBorder("Description");
        this.setBorder(border);
        this.setEditable(false);
        this.setBackground(bg);
        this.setText(description);
    }

    /**
     * Replaces the whole text rather than appending to it.
     */
    public void setDescription(String description) {
        this.setText(description);
    }
}
