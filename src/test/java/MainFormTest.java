/*
 * Checks the main form: its title, its 375-pixel picture, its caption and a clock label that shows
 * HH:mm:ss and changes within a second. It also checks that each click on the Book menu item opens
 * one more Book frame and that About opens one About frame. Exit and the close box end the whole
 * program, so those two cases run in a separate JVM through QuitDriver, and each must end within
 * 60 s with status 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;

class MainFormTest
{
    @AfterEach
    void closeAll() throws Exception
    {
        Gui.closeAll();
    }

    @Test
    void showsItsPictureAndATickingClock() throws Exception
    {
        MainForm form = new MainForm();
        Gui.onEdt(form::show);
        assertEquals("Main ...", Gui.frame(form).getTitle());
        assertEquals(375, ((JLabel) form.pictureBox1.getSwingComponent()).getIcon().getIconWidth());
        assertEquals("Learn how to write a Microsoft Visual J++ Application", form.Teachlabel.getText());
        // The first read waits 300 ms for the clock to be filled in. The second waits 1.1 s, more
        // than one second, so an HH:mm:ss text must have changed by then.
        Thread.sleep(300);
        String time = form.lbtime.getText();
        assertTrue(time.matches("\\d\\d:\\d\\d:\\d\\d"), time);
        Thread.sleep(1100);
        assertNotEquals(time, form.lbtime.getText());
        form.close();
    }

    @Test
    void bookMenuOpensAnotherBookEachClick() throws Exception
    {
        MainForm form = new MainForm();
        Gui.onEdt(form::show);
        // The menu item is found by its text in the first menu, and each click must open a
        // separate Book frame.
        Gui.onEdt(Gui.menuItem(form, "Book")::doClick);
        Gui.onEdt(Gui.menuItem(form, "Book")::doClick);
        assertEquals(2, Gui.shown("Book"));
        form.close();
    }

    @Test
    void aboutMenuOpensAbout() throws Exception
    {
        MainForm form = new MainForm();
        Gui.onEdt(form::show);
        Gui.onEdt(Gui.menuItem(form, "About")::doClick);
        assertEquals(1, Gui.shown("About..."));
        form.close();
    }

    /** The program ends, so it runs in a process of its own, started by MainForm.main. */
    @ParameterizedTest
    @ValueSource(strings = {"Exit", "close box"})
    void exitAndTheCloseBoxEndTheProgram(String how) throws Exception
    {
        // The child JVM runs on this test's classpath, and its output is discarded so that a full
        // pipe cannot stall it.
        Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "QuitDriver", how)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        boolean ended = program.waitFor(60, TimeUnit.SECONDS);
        // destroyForcibly only has an effect if the program is still running after the 60 s wait.
        // The ended flag is what reports a program that failed to quit.
        program.destroyForcibly();
        assertTrue(ended, "the program is still running after " + how);
        assertEquals(0, program.exitValue());
    }
}
