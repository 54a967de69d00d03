/*
 * Drives JophFileSelect through its Browse button as a user would, then checks the path field and
 * the chooser that was shown. The browse helper clicks the button without waiting, and
 * shownChooser polls the open windows until a dialog holding a JFileChooser appears. The helper
 * then approves a given file or cancels, and waits for the click to finish. The tests reach the
 * panel's parts by child index: 0 is the label, 1 the text field and 2 the button.
 */
package com.veldator.utils.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JophFileSelectTest {

    /**
     * Gives each test a fresh directory of real files that is deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void browseOpenDialogPutsApprovedPathInFieldAndCancelKeepsIt() throws Exception {
        JophFileSelect select = new JophFileSelect();
        File file = folder.newFile("chosen.txt");

        JFileChooser chooser = browse(select, file);
        assertEquals(file.getAbsolutePath(), select.getFilePath());
        assertEquals(JFileChooser.OPEN_DIALOG, chooser.getDialogType());
        assertEquals(JFileChooser.FILES_AND_DIRECTORIES, chooser.getFileSelectionMode());

        // Cancelling must leave the previously approved path in the field.
        browse(select, null);
        assertEquals(file.getAbsolutePath(), select.getFilePath());
    }

    @Test
    public void browseUsesSaveDialogAndDirectoriesOnlyAndIgnoresUnknownValues() throws Exception {
        JophFileSelect select = new JophFileSelect();
        select.setDialogType(JFileChooser.SAVE_DIALOG);
        select.setDisplayType(JFileChooser.DIRECTORIES_ONLY);
        // Seven matches no JFileChooser dialog type or selection mode, so both setters are
        // expected to ignore it and keep the values set just before.
        select.setDialogType(7);
        select.setDisplayType(7);
        File directory = folder.newFolder("chosen");

        JFileChooser chooser = browse(select, directory);
        assertEquals(JFileChooser.SAVE_DIALOG, chooser.getDialogType());
        assertEquals(JFileChooser.DIRECTORIES_ONLY, chooser.getFileSelectionMode());
        assertEquals(directory.getAbsolutePath(), select.getFilePath());
    }

    @Test
    public void browseOffersTheFilterThatWasSet() throws Exception {
        JophFileSelect select = new JophFileSelect();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Text files", "txt");
        select.setFileFilter(filter);

        // Cancelling is enough here, since only the chooser's filter list is checked.
        JFileChooser chooser = browse(select, null);
        assertTrue(Arrays.asList(chooser.getChoosableFileFilters()).contains(filter));
    }

    @Test
    public void typedTextAndChangedLabelAndButtonTextAreShown() {
        JophFileSelect select = new JophFileSelect();
        ((JTextField) select.getComponent(1)).setText("typed/by hand.txt");
        select.setLabelText("Input: ");
        select.setButtonText("Choose");

        // The path comes straight from the field's text, with no dialog involved.
        assertEquals("typed/by hand.txt", select.getFilePath());
        assertEquals("Input: ", ((JLabel) select.getComponent(0)).getText());
        assertEquals("Choose", ((JButton) select.getComponent(2)).getText());
    }

    /**
     * Clicks Browse and answers the chooser it shows, as a user would.
     * @param select The panel whose Browse button is clicked
     * @param choice The file to approve, or null to cancel the dialog
     * @return The chooser that was shown
     */
    private static JFileChooser browse(JophFileSelect select, final File choice) throws Exception {
        final JButton button = (JButton) select.getComponent(2);
        // Clicking with invokeLater, not invokeAndWait, matters because the modal dialog blocks
        // doClick until it closes; waiting here would hang this thread.
        SwingUtilities.invokeLater(() -> button.doClick());
        final JFileChooser chooser = shownChooser();
        // Approving or cancelling on the event thread closes the modal dialog, which lets the
        // pending click return.
        SwingUtilities.invokeAndWait(() -> {
            if (choice == null) {
                chooser.cancelSelection();
            } else {
                chooser.setSelectedFile(choice);
                chooser.approveSelection();
            }
        });
        // Waits until the click, and with it the Browse action, has finished.
        SwingUtilities.invokeAndWait(() -> { });
        return chooser;
    }

    private static JFileChooser shownChooser() throws InterruptedException {
        // Polls every 50 ms for up to ten seconds and fails the test if no chooser dialog shows up
        // in that time.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog) {
                    Container pane = ((JDialog) window).getContentPane();
                    // Checking for a JFileChooser as the first content child tells the chooser's
                    // dialog apart from any other showing dialog.
                    if (pane.getComponentCount() > 0 && pane.getComponent(0) instanceof JFileChooser) {
                        return (JFileChooser) pane.getComponent(0);
                    }
                }
            }
            Thread.sleep(50);
        }
        fail("Browse showed no file chooser");
        // This line is never reached, because fail throws; it is there only so the method
        // compiles.
        return null;
    }
}
