package com.veldator.utils.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * Panel for selecting file paths.
 */
public class JophFileSelect extends JPanel {

    private JLabel label;
    private JTextField text;
    private JButton button;

    //fsMode[0] holds the file selection mode (directories, files only, ...)
    //fsMode[1] holds wheter an open or save file dialog should be drawn
    private int[] fsMode = {JFileChooser.FILES_AND_DIRECTORIES, JFileChooser.OPEN_DIALOG}; // Default is both files and directories with an open dialog
    private FileFilter filter;

    /**
     * Adds the label, text field and button left to right, because the box layout runs along the X
     * axis.
     */
    public JophFileSelect() {
        //Set the layout manager
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        //Create the label and add it to the panel
        label = new JLabel("Select File: ");
        add(label);
        //Create the text field and add it to the panel
        text = new JTextField(40);
        add(text);
        //Create the button, give it an action listener and add it to the panel.
        button = new JButton("Browse");
        button.addActionListener(getActionListener());
        add(button);
    }

    /**
     * Set the dialog type. Can be the save or open dialog.
     * @param type 0 for open dialog, 1 for save dialog
     */
    public void setDialogType(int type) {
        // Values other than open or save are ignored, and the previous dialog type stays.
        switch (type) {
            case JFileChooser.OPEN_DIALOG:
            case JFileChooser.SAVE_DIALOG:
                fsMode[1] = type;
                break;
        }
    }

    /**
     * Set the display type of the file dialog.
     * @param type 0 for files only, 1 for directories only and 2 for both files
     * and directories.
     */
    public void setDisplayType(int type) {
        // Values that are not one of the three chooser modes are ignored, and the previous mode
        // stays.
        switch (type) {
            case JFileChooser.FILES_ONLY:
            case JFileChooser.DIRECTORIES_ONLY:
            case JFileChooser.FILES_AND_DIRECTORIES:
                fsMode[0] = type;
                break;
        }
    }

    /**
     * Sets the file filter that the file dialog offers.
     * @param filter The file filter to add to the dialog's choosable filters
     */
    public void setFileFilter(FileFilter filter) {
        this.filter = filter;
    }

    /**
     * Sets the display text for the label
     * @param labelText The display text for the label
     */
    public void setLabelText(String labelText) {
        label.setText(labelText);
    }

    /**
     * Sets the display text for the button
     * @param buttonText The display text for the button
     */
    public void setButtonText(String buttonText) {
        button.setText(buttonText);
    }

    /**
     * Provides the file path in the text field of the component.
     * @return The file path shown in the text field.
     */
    public String getFilePath() {
        // Returns whatever the field holds, including text typed by hand, so it may be empty or
        // not a real path.
        return text.getText();
    }

    private ActionListener getActionListener() {
        return new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // A new chooser is built on each click, so it does not remember the last folder
                // browsed.
                JFileChooser fc = new JFileChooser();
                // With no filter set, the accept-all filter of the first chooser is stored in the
                // field and reused on later clicks.
                if (filter == null) {
                    filter = fc.getAcceptAllFileFilter();
                }
                fc.addChoosableFileFilter(filter);
                fc.setFileSelectionMode(fsMode[0]);
                // Starts as cancel so the field is only changed when a dialog was shown and
                // approved.
                int returnVal = JFileChooser.CANCEL_OPTION;
                switch (fsMode[1]) {
                    case JFileChooser.OPEN_DIALOG:
                        // A null parent centers the dialog on the screen.
                        returnVal = fc.showOpenDialog(null);
                        break;
                    case JFileChooser.SAVE_DIALOG:
                        returnVal = fc.showSaveDialog(null);
                        break;
                }
                //If the user approved, get the file and set its path in the text field
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    // Replaces any text already in the field.
                    text.setText(fc.getSelectedFile().getAbsolutePath());
                }
            }
        };
    }
}
