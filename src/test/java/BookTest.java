/*
 * Checks the Book form against the verse database. It covers browsing with First, Previous, Next
 * and Last and the on/off state of those buttons at either end, word search into the results table
 * with its count message and its 5000-row cap, and showing a found verse on mouse-up or key press.
 * It also covers the address tab, whose combos follow the shown verse and move to any picked book,
 * chapter or verse, and closing one Book without touching another. The helpers send all input to
 * the Swing components on the event thread and read back the record view, button states and table
 * cells as short strings, so each assertion compares a single line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.nio.file.Path;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.ComboBox;

class BookTest
{
    /**
     * A new Book is built before each test in the default working directory, so it opens on the
     * database.
     */
    Book book;

    @BeforeEach
    void open()
    {
        book = new Book();
    }

    @AfterEach
    void closeAll() throws Exception
    {
        Gui.closeAll();
    }

    /** The record view, such as "01 Genesis 001:001 Rec: 3". */
    String shown()
    {
        return book.editBook.getText() + " " + book.editBookTitle.getText() + " " + book.editChapter.getText() + ":" + book.editVerse.getText() + " " + book.lbposition.getText();
    }

    /** First, Prev., Next and Last, + on and - off. */
    String buttons()
    {
        String on = "";
        for (Button button : new Button[] {book.btnFirst, book.btnPrevious, book.btnNext, book.btnLast})
            on += Gui.enabled(button) ? "+" : "-";
        return on;
    }

    JTable list()
    {
        // The search results are read from the JTable behind the list view, so row counts, column
        // names and cells come straight from its model.
        return (JTable) book.listViewSearch.getSwingComponent();
    }

    void search(String word) throws Exception
    {
        Gui.onEdt(() -> ((JTextArea) book.editWord.getSwingComponent()).setText(word));
        // The check that the list is empty right after the word is set means that editing the word
        // must clear earlier results. A second search in the same test depends on this.
        assertTrue(Gui.enabled(book.btnDisplay));
        assertEquals(0, list().getRowCount());
        Gui.click(book.btnDisplay);
    }

    /** The row's cells, such as "8 01 Genesis 001 006". */
    String row(int index)
    {
        String cells = "";
        for (int column = 0; column < list().getColumnCount(); column++)
            cells += (column > 0 ? " " : "") + list().getValueAt(index, column);
        return cells;
    }

    void openAddressTab() throws Exception
    {
        // Index 1 is the address tab. The press and release land 4 pixels inside its bounds, so
        // the tab switch goes through the pane's own UI as a user's click would.
        JTabbedPane tabs = (JTabbedPane) book.tabControl1.getSwingComponent();
        Gui.onEdt(() -> {
            Rectangle tab = tabs.getUI().getTabBounds(tabs, 1);
            tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, tab.x + 4, tab.y + 4, 1, false, MouseEvent.BUTTON1));
            tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_RELEASED, 0, 0, tab.x + 4, tab.y + 4, 1, false, MouseEvent.BUTTON1));
        });
    }

    void pick(ComboBox combo, String item) throws Exception
    {
        // Setting the selected item on the JComboBox fires its selection listeners, just as a pick
        // from the list would.
        Gui.onEdt(() -> ((JComboBox<?>) combo.getSwingComponent()).setSelectedItem(item));
    }

    @Test
    void opensOnGenesis1v1() throws Exception
    {
        // The label reads Rec: 3 for the first verse, and each following verse adds one: Genesis
        // 1:2 is Rec: 4, and 1:6 is Rec: 8.
        assertEquals("01 Genesis 001:001 Rec: 3", shown());
        assertEquals("In the beginning God created the heaven and the earth.", book.editTextData.getText());
        // At the first verse First and Previous are off while Next and Last are on, giving --++.
        assertEquals("--++", buttons());
        assertEquals(184, ((JLabel) book.pictureBox1.getSwingComponent()).getIcon().getIconWidth());
        assertEquals(224, ((JLabel) book.pictureBox2.getSwingComponent()).getIcon().getIconWidth());
    }

    @Test
    void withNoDatabaseAMessageBoxSaysWhyAndTheControlsStayOff(@TempDir Path empty) throws Exception
    {
        Future<String> box = Gui.closeMessageBox("Book");
        Book broken = Gui.openIn(empty, Book::new);
        assertTrue(box.get(30, TimeUnit.SECONDS).contains("KJV.mdb"));
        // Even Close stays disabled without the database, which leaves the frame for closeAll to
        // dispose.
        assertFalse(Gui.enabled(broken.tabControl1));
        assertFalse(Gui.enabled(broken.btnNext));
        assertFalse(Gui.enabled(broken.btnClose));
    }

    @Test
    void browsesOneRowOrToAnEnd() throws Exception
    {
        Gui.click(book.btnNext);
        assertEquals("01 Genesis 001:002 Rec: 4", shown());
        assertEquals("++++", buttons());
        Gui.click(book.btnPrevious);
        assertEquals("01 Genesis 001:001 Rec: 3", shown());
        assertEquals("--++", buttons());
        Gui.click(book.btnLast);
        assertEquals("66 Revelation 022:021 Rec: 31104", shown());
        assertEquals("++--", buttons());
        // One step back from the last verse turns all four buttons on again, and Next then returns
        // to Rec: 31104 with ++--, so the end state is worked out afresh after every move.
        Gui.click(book.btnPrevious);
        assertEquals("66 Revelation 022:020 Rec: 31103", shown());
        assertEquals("++++", buttons());
        Gui.click(book.btnNext);
        assertEquals("66 Revelation 022:021 Rec: 31104", shown());
        assertEquals("++--", buttons());
        Gui.click(book.btnFirst);
        assertEquals("01 Genesis 001:001 Rec: 3", shown());
        assertEquals("--++", buttons());
    }

    @Test
    void nextOntoRevelation1v1LeavesNextAndLastOn() throws Exception
    {
        // Picking Revelation jumps to its first verse. Previous then crosses back into the last
        // verse of Jude, one record earlier.
        openAddressTab();
        pick(book.comboTitle, "Revelation");
        Gui.click(book.btnPrevious);
        assertEquals("65 Jude 001:025 Rec: 30700", shown());
        // Revelation 1:1 is neither the first nor the last record, so all four buttons stay on
        // even though the verse opens a book.
        Gui.click(book.btnNext);
        assertEquals("66 Revelation 001:001 Rec: 30701", shown());
        assertEquals("++++", buttons());
    }

    @Test
    void searchesByWordTwiceInARow() throws Exception
    {
        search("firmament");
        // Each row has five cells from Record to Verse. Row 0 is record 8, Genesis 1:6, which
        // matches the numbering above.
        assertEquals(5, list().getColumnCount());
        assertEquals("Record", list().getColumnName(0));
        assertEquals("Verse", list().getColumnName(4));
        // Display turns off once a search runs. It turns on again only when the word is edited to
        // non-empty text, and an empty word turns it off, as the last lines check.
        assertFalse(Gui.enabled(book.btnDisplay));
        assertEquals("15 items found.", book.lbInfo.getText());
        assertEquals(15, list().getRowCount());
        assertEquals("8 01 Genesis 001 006", row(0));
        assertEquals("22087 27 Daniel 012 003", row(14));
        search("Sinai");
        assertEquals("36 items found.", book.lbInfo.getText());
        assertEquals("1951 02 Exodus 016 001", row(0));
        JTextArea word = (JTextArea) book.editWord.getSwingComponent();
        Gui.onEdt(() -> word.setText("lamb"));
        assertTrue(Gui.enabled(book.btnDisplay));
        Gui.onEdt(() -> word.setText(""));
        assertFalse(Gui.enabled(book.btnDisplay));
    }

    @Test
    void searchSaysWhenNothingOrTooMuchIsFound() throws Exception
    {
        // The messages are matched word for word, including "0 item found.".
        search("xyzzy");
        assertEquals("0 item found.", book.lbInfo.getText());
        assertEquals(0, list().getRowCount());
        // A common word hits the 5000-row cap. The message then says "More then 5000" instead of
        // giving a count.
        search("the");
        assertEquals("More then 5000 items found.", book.lbInfo.getText());
        assertEquals(5000, list().getRowCount());
    }

    @Test
    void aFoundVerseIsShownOnMouseUpOrKeyPress() throws Exception
    {
        // With the results list still empty, a mouse-up and a typed space must leave the shown
        // verse as it was.
        Gui.onEdt(() -> {
            list().dispatchEvent(new MouseEvent(list(), MouseEvent.MOUSE_RELEASED, 0, 0, 4, 4, 1, false, MouseEvent.BUTTON1));
            list().dispatchEvent(new KeyEvent(list(), KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ' '));
        });
        assertEquals("01 Genesis 001:001 Rec: 3", shown());
        // The phrase matches 4 verses. Row 3 is Revelation 22:21, the last record, so the buttons
        // read ++-- just as after Last.
        search("grace of our Lord Jesus Christ be with you all");
        assertEquals(4, list().getRowCount());
        // changeSelection picks the row before the mouse-up, so the form shows the selected row
        // and not the one under the event's point.
        Gui.onEdt(() -> {
            list().changeSelection(3, 0, false, false);
            list().dispatchEvent(new MouseEvent(list(), MouseEvent.MOUSE_RELEASED, 0, 0, 4, 4, 1, false, MouseEvent.BUTTON1));
        });
        assertEquals("66 Revelation 022:021 Rec: 31104", shown());
        assertEquals("++--", buttons());
        // A typed space on row 0 shows Romans 16:24, a middle record, so all four buttons come
        // back on.
        Gui.onEdt(() -> {
            list().changeSelection(0, 0, false, false);
            list().dispatchEvent(new KeyEvent(list(), KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ' '));
        });
        assertEquals("45 Romans 016:024 Rec: 28363", shown());
        assertEquals("++++", buttons());
    }

    @Test
    void byAddressFillsTheCombosAroundTheShownVerse() throws Exception
    {
        // Two Nexts leave Genesis 1:3 showing. Opening the tab then fills the combos around it: 66
        // books by title and by number, the 50 chapters of Genesis and the 31 verses of chapter 1,
        // each set to the shown verse.
        Gui.click(book.btnNext);
        Gui.click(book.btnNext);
        openAddressTab();
        assertEquals(66, book.comboTitle.getItemCount());
        assertEquals(66, book.comboBook.getItemCount());
        assertEquals(50, book.comboChapter.getItemCount());
        assertEquals(31, book.comboVerse.getItemCount());
        assertEquals("Genesis 01 001 003", book.comboTitle.getText() + " " + book.comboBook.getText() + " " + book.comboChapter.getText() + " " + book.comboVerse.getText());
    }

    @Test
    void pickingAnAddressMovesThere() throws Exception
    {
        // Each pick moves to the first verse under it and refills the combos below: Exodus lists
        // 40 chapters and chapter 3 lists 22 verses.
        openAddressTab();
        pick(book.comboTitle, "Exodus");
        assertEquals("02 Exodus 001:001 Rec: 1536", shown());
        assertEquals(40, book.comboChapter.getItemCount());
        pick(book.comboChapter, "003");
        assertEquals("02 Exodus 003:001 Rec: 1583", shown());
        assertEquals(22, book.comboVerse.getItemCount());
        // Picking verse 005 moves four records on from 3:1, from Rec: 1583 to Rec: 1587.
        pick(book.comboVerse, "005");
        assertEquals("02 Exodus 003:005 Rec: 1587", shown());
        // Picking by book number also updates the title combo, so the two combos stay in step.
        pick(book.comboBook, "04");
        assertEquals("04 Numbers 001:001 Rec: 3608", shown());
        assertEquals("Numbers", book.comboTitle.getText());
    }

    @Test
    void closeButtonAndCloseBoxCloseOnlyThatBook() throws Exception
    {
        // A second Book is open to show that each close affects only its own frame.
        Book other = new Book();
        Gui.click(book.btnClose);
        assertFalse(Gui.frame(book).isDisplayable());
        assertTrue(Gui.frame(other).isShowing());
        // The close box is simulated with a WINDOW_CLOSING event. It must dispose only that frame,
        // and the test JVM has to keep running.
        Gui.onEdt(() -> Gui.frame(other).dispatchEvent(new WindowEvent(Gui.frame(other), WindowEvent.WINDOW_CLOSING)));
        assertFalse(Gui.frame(other).isDisplayable());
    }
}
