/*
 * Builds a window on the Swing event thread holding two file selectors, a button and a description
 * area, and shows it. The input selector keeps its defaults, while the output selector is set up
 * as a save dialog that picks only files and offers a text-file filter. Clicking the button reads
 * both selectors' current paths and writes them into the description. The selectors and the
 * description are final locals so the button's listener can still reach them when it runs later.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import com.veldator.utils.gui.JophFileSelect;
import com.veldator.utils.gui.JophPanel;
import com.veldator.utils.gui.JophPanelDescription;

/**
 * Shows the library's controls in a window, as a program that uses them would.
 * Run after the build: java -cp target/classes src/example/java/JophExample.java
 */
public class JophExample {

    public static void main(String[] args) {
        // All components are built on the event dispatch thread, and main returns at once without
        // waiting for the window.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                // Left at its defaults, which the tests show to be an open dialog allowing both
                // files and directories.
                final JophFileSelect input = new JophFileSelect();
                final JophFileSelect output = new JophFileSelect();
                output.setDialogType(JFileChooser.SAVE_DIALOG);
                output.setDisplayType(JFileChooser.FILES_ONLY);
                output.setLabelText("Save to: ");
                output.setButtonText("Choose...");
                output.setFileFilter(new FileNameExtensionFilter("Text files", "txt"));
                final JophPanelDescription description = new JophPanelDescription("Chosen paths",
                        "Press Show paths to list the chosen paths.");
                JButton show = new JButton("Show paths");
                show.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // The paths are read at click time, so the text shows whatever each field
                        // holds then, whether chosen in a dialog or typed by hand.
                        description.setDescription("Input: " + input.getFilePath()
                                + "\nSave to: " + output.getFilePath());
                    }
                });
                JophPanel panel = new JophPanel();
                panel.add(input);
                panel.add(output);
                panel.add(show);
                panel.add(description);
                JFrame frame = new JFrame("JophExample");
                // Closing the window ends the JVM, because nothing else keeps the program running.
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(panel);
                // Narrow enough that the FlowLayout puts each row under the last.
                frame.setSize(640, 220);
                frame.setVisible(true);
            }
        });
    }
}
