/*
 * Checks the About form through the Swing components behind it: the database text and 64-pixel
 * picture it shows, that its Close button disposes only its own frame while the main form keeps
 * showing, and that each click on the created-by button opens another Biography frame. It also
 * checks that opening it in a folder without the database raises a message box naming KJV.mdb and
 * leaves the info text empty. After each test every window is disposed, so no frame carries over
 * into the next test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AboutTest
{
    @AfterEach
    void closeAll() throws Exception
    {
        Gui.closeAll();
    }

    @Test
    void showsTheDatabaseInfoAndDoneClosesOnlyAbout() throws Exception
    {
        MainForm main = new MainForm();
        Gui.onEdt(main::show);
        About about = new About();
        assertTrue(about.edinfo.getText().startsWith("This database holds the King James Version"), about.edinfo.getText());
        assertEquals(64, ((JLabel) about.pictureBox1.getSwingComponent()).getIcon().getIconWidth());
        Gui.click(about.btnClose);
        assertFalse(Gui.frame(about).isDisplayable());
        assertTrue(Gui.frame(main).isShowing());
        main.close();
    }

    @Test
    void createdByOpensAnotherBiographyEachClick() throws Exception
    {
        About about = new About();
        Gui.click(about.btncreated);
        Gui.click(about.btncreated);
        assertEquals(2, Gui.shown("Biography..."));
    }

    @Test
    void withNoDatabaseAMessageBoxSaysWhy(@TempDir Path empty) throws Exception
    {
        // The watcher is started first, so it is already polling for the box when the form is
        // built in the empty folder.
        Future<String> box = Gui.closeMessageBox("About");
        About about = Gui.openIn(empty, About::new);
        assertTrue(box.get(30, TimeUnit.SECONDS).contains("KJV.mdb"));
        assertEquals("", about.edinfo.getText());
    }
}
