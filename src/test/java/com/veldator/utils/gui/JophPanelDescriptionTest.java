/*
 * Checks that JophPanelDescription is read-only and uses a titled border whose title defaults to
 * "Description". It also checks that both constructors take the background colour and starting
 * text, and that setDescription replaces that text.
 */
package com.veldator.utils.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;

import javax.swing.border.TitledBorder;

import org.junit.Test;

public class JophPanelDescriptionTest {

    @Test
    public void readOnlyTitledTextWithBackgroundIsReplacedBySetDescription() {
        // The two constructors place the colour argument at opposite ends of the list, so each one
        // is tested.
        JophPanelDescription untitled = new JophPanelDescription(Color.YELLOW, "first");
        JophPanelDescription titled = new JophPanelDescription("Paths", "first", Color.CYAN);
        titled.setDescription("second");

        assertFalse(untitled.isEditable());
        assertEquals("Description", ((TitledBorder) untitled.getBorder()).getTitle());
        assertEquals(Color.YELLOW, untitled.getBackground());
        assertEquals("first", untitled.getText());
        assertEquals("Paths", ((TitledBorder) titled.getBorder()).getTitle());
        assertEquals(Color.CYAN, titled.getBackground());
        assertEquals("second", titled.getText());
    }
}
