/*
 * Shows one row at a time of BibleTable, read through Connection and Recordset objects from
 * Pic\KJV.mdb under the current directory. It offers two ways to jump to a row: a word search on
 * the first tab and book, chapter and verse combo boxes on the second. The constructor builds the
 * form, opens three connections and their recordsets, and places the display recordset m_rs on
 * position 3. Each move of m_rs is followed by CalculValue, which copies the row into the
 * read-only edits, and then by SetButtons or SetButtonsAll. m_rs_word is scanned from the top to
 * find a position, which is then applied to m_rs. m_rs_address is reopened for each address query
 * and its rows fill the combo boxes.
 */
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.data.Connection;
import com.ms.wfc.data.Recordset;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.ComboBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Image;
import com.ms.wfc.ui.KeyEventHandler;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.ListView;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.MouseEventHandler;
import com.ms.wfc.ui.Panel;
import com.ms.wfc.ui.PictureBox;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.RichEdit;
import com.ms.wfc.ui.TabControl;
import com.ms.wfc.ui.TabPage;

public class Book extends Form {
	
	
// Properties Section 
	
	String CurrentDirectory = new String();

	/**
	 * Holds the last address query built by tabControl1_mouseUp or a combo handler before it is
	 * passed to openRecordset_search_address.
	 */
	String vrecordset = new String();

	Image imag;
	File fil;
	
	/**
	 * m_rs drives the displayed row; it is opened once in openDataConnection and moved by the
	 * buttons, the search list and the combo handlers.
	 */
	Connection m_con;
	Recordset m_rs;
	
	/**
	 * A second scan of the same table, opened once; the search and the combo handlers reposition
	 * it with moveFirst before each scan and only then move m_rs.
	 */
	Connection m_con_word;
	Recordset m_rs_word;
	
	/**
	 * Shared by all address recordsets; opened once by openConnection_search.
	 */
	Connection m_con_search;
	
	/**
	 * Null until the first address query, then replaced on each query.
	 */
	Recordset m_rs_address;
	
// Section components
	Container components = new Container();
    Label labelBook = new Label();
    Edit editBook = new Edit();
    Label labelBookTitle = new Label();
    Edit editBookTitle = new Edit();
    Label labelChapter = new Label();
    Edit editChapter = new Edit();
    Label labelVerse = new Label();
    Edit editVerse = new Edit();
    PictureBox pictureBox1 = new PictureBox();
    Edit editTextData = new Edit();
   	Button btnClose = new Button();

	/**
	 * panel1 holds btnClose, panel2 the four navigation buttons and lbposition; both are created
	 * with the components container, which dispose releases.
	 */
	Panel panel1 = new Panel(components);
  	Label label2 = new Label();
    GroupBox groupBox1 = new GroupBox();

    PictureBox pictureBox2 = new PictureBox();

 	Label label3 = new Label();

	TabControl tabControl1 = new TabControl();
    TabPage tabPage1 = new TabPage();

    GroupBox groupBox3 = new GroupBox();

    TabPage tabPage2 = new TabPage();
    GroupBox groupBox4 = new GroupBox();
    Panel panel2 = new Panel(components);
	Label lbposition = new Label();
	Button btnFirst = new Button();
	Button btnPrevious = new Button();
	Button btnNext = new Button();
	Button btnLast = new Button();
    ComboBox comboTitle = new ComboBox();
    ComboBox comboBook = new ComboBox();
    ComboBox comboChapter = new ComboBox();
    ComboBox comboVerse = new ComboBox();
    Label label11 = new Label();
    Label label10 = new Label();
    Label label9 = new Label();
    Label label8 = new Label();
    Label lbInfo1 = new Label();
    Label lbInfo = new Label();
    ListView listViewSearch = new ListView();
    Edit editWord = new Edit();
    Label label5 = new Label();
    Button btnDisplay = new Button();
	/**
	 * Hidden control used only as a text buffer: btnDisplay_click loads each verse into it and
	 * calls find on it.
	 */
	RichEdit richEdit1 = new RichEdit();



			
// Private methods Section

 private void initForm(){
		 // Only sets properties and wires handlers here; the control tree is assembled by the
		 // setNewControls calls at the end, so a new control must also be added to one of those
		 // arrays to be placed on the form.
		 setLocation(new Point(7, 7));
		 setText("Book");
		 setAutoScaleBaseSize(13);
		 setAutoScroll(true);
		 setBorderStyle(6);
		 setClientSize(new Point(681, 492));
		 setStartPosition(1);
		 //------------------------------------------------------
		 labelBook.setBackColor(Color.CONTROL);
		 labelBook.setLocation(new Point(8, 280));
		 labelBook.setSize(new Point(48, 15));
		 labelBook.setTabIndex(5);
		 labelBook.setTabStop(false);
		 labelBook.setText("Book");
		 //------------------------------------------------------
		 editBook.setAnchor(13);
		 editBook.setBackColor(Color.CONTROL);
		 editBook.setLocation(new Point(56, 272));
		 editBook.setSize(new Point(60, 20));
		 editBook.setTabIndex(6);
		 editBook.setText("");
		 editBook.setMultiline(true);
		 editBook.setReadOnly(true);
		 //------------------------------------------------------
		 labelBookTitle.setBackColor(Color.CONTROL);
		 labelBookTitle.setLocation(new Point(136, 280));
		 labelBookTitle.setSize(new Point(48, 15));
		 labelBookTitle.setTabIndex(8);
		 labelBookTitle.setTabStop(false);
		 labelBookTitle.setText("BookTitle");
		 //------------------------------------------------------
		 editBookTitle.setAnchor(13);
		 editBookTitle.setBackColor(Color.CONTROL);
		 editBookTitle.setLocation(new Point(184, 272));
		 editBookTitle.setSize(new Point(124, 20));
		 editBookTitle.setTabIndex(9);
		 editBookTitle.setText("");
	 	 editBookTitle.setMultiline(true);
   	 	 editBookTitle.setReadOnly(true);
		 //------------------------------------------------------
		 labelChapter.setBackColor(Color.CONTROL);
		 labelChapter.setLocation(new Point(8, 304));
		 labelChapter.setSize(new Point(48, 15));
		 labelChapter.setTabIndex(10);
		 labelChapter.setTabStop(false);
		 labelChapter.setText("Chapter");
		 //------------------------------------------------------
		 editChapter.setAnchor(13);
		 editChapter.setBackColor(Color.CONTROL);
		 editChapter.setLocation(new Point(56, 296));
		 editChapter.setSize(new Point(60, 20));
		 editChapter.setTabIndex(11);
		 editChapter.setText("");
		 editChapter.setMultiline(true);
   	 	 editChapter.setReadOnly(true);
		 //------------------------------------------------------
		 labelVerse.setBackColor(Color.CONTROL);
		 labelVerse.setLocation(new Point(136, 304));
		 labelVerse.setSize(new Point(48, 15));
		 labelVerse.setTabIndex(12);
		 labelVerse.setTabStop(false);
		 labelVerse.setText("Verse");
		 //------------------------------------------------------
		 editVerse.setAnchor(13);
		 editVerse.setBackColor(Color.CONTROL);
		 editVerse.setLocation(new Point(184, 296));
		 editVerse.setSize(new Point(124, 20));
		 editVerse.setTabIndex(13);
		 editVerse.setText("");
		 editVerse.setMultiline(true);
   	 	 editVerse.setReadOnly(true);
		 //------------------------------------------------------
		 pictureBox1.setLocation(new Point(72, 24));
		 pictureBox1.setSize(new Point(184, 200));
		 pictureBox1.setTabIndex(1);
		 pictureBox1.setTabStop(false);
		 pictureBox1.setText("pictureBox1");
		 //------------------------------------------------------
		 editTextData.setAnchor(13);
		 editTextData.setBackColor(Color.CONTROL);
		 editTextData.setLocation(new Point(8, 336));
		 editTextData.setSize(new Point(300, 96));
		 editTextData.setTabIndex(14);
		 editTextData.setText("");
		 editTextData.setMultiline(true);
   	 	 editTextData.setReadOnly(true);
   	 	 editTextData.setScrollBars(2);
		 //------------------------------------------------------
		 btnClose.setSize(new Point(48, 30));
		 btnClose.setTabIndex(0);
		 btnClose.setText("&Close");
		 // Handlers are bound by method name as a string, so renaming one of the public handler
		 // methods below also means changing its string here.
		 btnClose.addOnClick(new EventHandler(this, "btnClose_Click"));
		 //------------------------------------------------------
		 panel1.setLocation(new Point(256, 448));
		 panel1.setSize(new Point(48, 32));
		 panel1.setTabIndex(15);
		 panel1.setText("");
		 //------------------------------------------------------
		 label2.setFont(new com.ms.wfc.ui.Font("Times New Roman", 10F, 8, 700, true, true, false, 1, 0));
		 label2.setLocation(new Point(8, 240));
		 label2.setSize(new Point(136, 16));
		 label2.setTabIndex(16);
		 label2.setTabStop(false);
		 label2.setText("Record data boxes ...");
		 //------------------------------------------------------
		 groupBox1.setBackColor(Color.CONTROLDARK);
		 // A narrow dark box from just above the top edge to the bottom, dividing the record area
		 // on the left from the picture and search area on the right.
		 groupBox1.setLocation(new Point(328, -8));
		 groupBox1.setSize(new Point(16, 496));
		 groupBox1.setTabIndex(17);
		 groupBox1.setTabStop(false);
		 groupBox1.setText("");
		 //------------------------------------------------------
		 pictureBox2.setLocation(new Point(400, 24));
		 pictureBox2.setSize(new Point(224, 200));
		 pictureBox2.setTabIndex(2);
		 pictureBox2.setTabStop(false);
		 pictureBox2.setText("pictureBox2");
		 //------------------------------------------------------
		 label3.setFont(new com.ms.wfc.ui.Font("Times New Roman", 10F, 8, 700, true, true, false, 1, 0));
		 label3.setLocation(new Point(360, 248));
		 label3.setSize(new Point(100, 16));
		 label3.setTabIndex(4);
		 label3.setTabStop(false);
		 label3.setText("Search ...");
		 //------------------------------------------------------
		 tabControl1.setLocation(new Point(352, 272));
		 tabControl1.setSize(new Point(320, 208));
		 tabControl1.setTabIndex(0);
		 tabControl1.setText("tabControl1");
		 tabControl1.setItemSize(new Point(100, 21));
		 tabControl1.setMultiline(true);
		 tabControl1.setSelectedIndex(0);
		 // Mouse-up, not a selection change, triggers the address query, so it runs on each click
		 // on the tab strip while the second tab is selected.
		 tabControl1.addOnMouseUp(new MouseEventHandler(this, "tabControl1_mouseUp"));
		 //------------------------------------------------------
		 tabPage1.setLocation(new Point(4, 25));
		 tabPage1.setSize(new Point(312, 179));
		 tabPage1.setTabIndex(0);
		 tabPage1.setText("           By Word           ");
		 tabPage1.setToolTipText(null);
		 //------------------------------------------------------
		 groupBox3.setFont(new com.ms.wfc.ui.Font("Courier New", 10F, 8, 400, false, false, false, 1, 0));
		 groupBox3.setSize(new Point(312, 180));
		 groupBox3.setTabIndex(0);
		 groupBox3.setTabStop(false);
		 groupBox3.setText("");
		 //------------------------------------------------------
		 tabPage2.setLocation(new Point(4, 25));
		 tabPage2.setSize(new Point(312, 179));
		 tabPage2.setTabIndex(1);
		 tabPage2.setText("            By address        ");
		 tabPage2.setToolTipText(null);
		 //------------------------------------------------------
		 groupBox4.setSize(new Point(312, 176));
		 groupBox4.setTabIndex(0);
		 groupBox4.setTabStop(false);
		 groupBox4.setText("");
		 //------------------------------------------------------
		 panel2.setLocation(new Point(8, 448));
		 panel2.setSize(new Point(240, 32));
		 panel2.setTabIndex(7);
		 panel2.setText("");
		 //------------------------------------------------------
		 lbposition.setLocation(new Point(8, 8));
		 lbposition.setSize(new Point(56, 16));
		 lbposition.setTabIndex(4);
		 lbposition.setTabStop(false);
		 lbposition.setText("Record");
		 //------------------------------------------------------
		 btnFirst.setLocation(new Point(72, 0));
		 btnFirst.setSize(new Point(40, 30));
		 btnFirst.setTabIndex(0);
		 btnFirst.setText("First");
		 btnFirst.addOnClick(new EventHandler(this, "btnFirst_click"));
		 //------------------------------------------------------
		 btnPrevious.setLocation(new Point(112, 0));
		 btnPrevious.setSize(new Point(40, 30));
		 btnPrevious.setTabIndex(1);
		 btnPrevious.setText("Prev.");
		 btnPrevious.addOnClick(new EventHandler(this, "btnPrevious_click"));
		 //------------------------------------------------------
		 btnNext.setLocation(new Point(160, 0));
		 btnNext.setSize(new Point(40, 30));
		 btnNext.setTabIndex(2);
		 btnNext.setText("Next");
		 btnNext.addOnClick(new EventHandler(this, "btnNext_click"));
		 //------------------------------------------------------
		 btnLast.setLocation(new Point(200, 0));
		 btnLast.setSize(new Point(40, 30));
		 btnLast.setTabIndex(3);
		 btnLast.setText("Last");
		 btnLast.addOnClick(new EventHandler(this, "btnLast_click"));
		 //------------------------------------------------------
		 comboTitle.setLocation(new Point(112, 32));
		 comboTitle.setSize(new Point(128, 21));
		 comboTitle.setTabIndex(1);
		 comboTitle.setText("");
		 comboTitle.addOnSelectedIndexChanged(new EventHandler(this, "comboTitle_selectedIndexChanged"));
		 //------------------------------------------------------
		 comboBook.setLocation(new Point(112, 64));
		 comboBook.setSize(new Point(128, 21));
		 comboBook.setTabIndex(2);
		 comboBook.setText("");
		 comboBook.addOnSelectedIndexChanged(new EventHandler(this, "comboBook_selectedIndexChanged"));
		 //------------------------------------------------------
		 comboChapter.setLocation(new Point(112, 96));
		 comboChapter.setSize(new Point(128, 21));
		 comboChapter.setTabIndex(3);
		 comboChapter.setText("");
		 comboChapter.addOnSelectedIndexChanged(new EventHandler(this, "comboChapter_selectedIndexChanged"));
 		 //------------------------------------------------------
		 comboVerse.setLocation(new Point(112, 128));
		 comboVerse.setSize(new Point(128, 21));
		 comboVerse.setTabIndex(4);
		 comboVerse.setText("");
		 comboVerse.addOnSelectedIndexChanged(new EventHandler(this, "comboVerse_selectedIndexChanged"));
 		 //------------------------------------------------------
 		 label11.setLocation(new Point(56, 136));
		 label11.setSize(new Point(48, 15));
		 label11.setTabIndex(5);
		 label11.setTabStop(false);
		 label11.setText("Verse :");
		 //------------------------------------------------------
 		 label10.setLocation(new Point(56, 104));
		 label10.setSize(new Point(48, 15));
		 label10.setTabIndex(7);
		 label10.setTabStop(false);
		 label10.setText("Chapter :");
		 //------------------------------------------------------
 		 label9.setLocation(new Point(56, 72));
		 label9.setSize(new Point(48, 15));
		 label9.setTabIndex(8);
		 label9.setTabStop(false);
		 label9.setText("Book :");
		 //------------------------------------------------------
 		 label8.setLocation(new Point(56, 40));
		 label8.setSize(new Point(48, 15));
		 label8.setTabIndex(6);
		 label8.setTabStop(false);
		 label8.setText("Title :");
		 //------------------------------------------------------
		 lbInfo1.setLocation(new Point(16, 160));
		 lbInfo1.setSize(new Point(275, 14));
		 lbInfo1.setTabIndex(0);
 	 	 lbInfo1.setTabStop(false);
		 lbInfo1.setText("");
		 //------------------------------------------------------
		 lbInfo.setFont(new com.ms.wfc.ui.Font("MS Sans Serif", 8F, 8, 400, false, false, false, 1, 0));
		 lbInfo.setLocation(new Point(8, 168));
		 lbInfo.setSize(new Point(288, 14));
		 lbInfo.setTabIndex(1);
 	 	 lbInfo.setTabStop(false);
		 lbInfo.setText("");
		 //------------------------------------------------------
		 listViewSearch.setFont(new com.ms.wfc.ui.Font("MS Sans Serif", 8F, 8, 400, false, false, false, 1, 0));
		 listViewSearch.setLocation(new Point(8, 48));
		 listViewSearch.setSize(new Point(296, 117));
		 listViewSearch.setTabIndex(0);
		 listViewSearch.setText("listView1");
		 listViewSearch.setMultiSelect(false);
		 listViewSearch.setView(1);
		 // Key press and mouse-up run the same jump logic.
		 listViewSearch.addOnKeyPress(new KeyEventHandler(this, "listViewSearch_keypress"));
		 listViewSearch.addOnMouseUp(new MouseEventHandler(this, "listViewSearch_mouseUp"));
		 //------------------------------------------------------
		 editWord.setFont(new com.ms.wfc.ui.Font("MS Sans Serif", 8F, 8, 400, false, false, false, 1, 0));
		 editWord.setLocation(new Point(8, 24));
		 editWord.setSize(new Point(176, 20));
		 editWord.setTabIndex(3);
		 editWord.setText("");
		 // Enables btnDisplay only for non-empty text, which btnDisplay_click needs for its
		 // substring calls.
		 editWord.addOnTextChanged(new EventHandler(this, "editWord_textChanged"));
		 //------------------------------------------------------
		 label5.setFont(new com.ms.wfc.ui.Font("Times New Roman", 9F, 8, 400, false, false, false, 1, 0));
		 label5.setLocation(new Point(8, 8));
		 label5.setSize(new Point(184, 14));
		 label5.setTabIndex(4);
		 label5.setTabStop(false);
		 label5.setText("Type in the word to search for :");
		 //------------------------------------------------------
		 btnDisplay.setEnabled(false);
		 btnDisplay.setFont(new com.ms.wfc.ui.Font("MS Sans Serif", 8F, 8, 400, false, false, false, 1, 0));
		 btnDisplay.setLocation(new Point(200, 24));
		 btnDisplay.setSize(new Point(88, 23));
		 btnDisplay.setTabIndex(2);
		 btnDisplay.setText("Display");
		 btnDisplay.addOnClick(new EventHandler(this, "btnDisplay_click"));
		 //------------------------------------------------------
		 richEdit1.setFont(com.ms.wfc.ui.Font.DEFAULT_GUI);
		 richEdit1.setForeColor(Color.WINDOWTEXT);
		 richEdit1.setLocation(new Point(560, 232));
		 richEdit1.setSize(new Point(100, 30));
		 richEdit1.setTabIndex(3);
		 richEdit1.setText("");
		 richEdit1.setVisible(false);
		 //------------------------------------------------------
		 this.setNewControls(new Control[] {richEdit1, panel2, tabControl1, label3, pictureBox2, groupBox1, label2, pictureBox1, panel1, labelBook, editBook, labelBookTitle, editBookTitle, labelChapter, editChapter, labelVerse, editVerse, editTextData});
		 panel1.setNewControls(new Control[] {btnClose});
		 tabControl1.setNewControls(new Control[] {tabPage1, tabPage2});
		 tabPage1.setNewControls(new Control[] {groupBox3});
		 groupBox3.setNewControls(new Control[] {btnDisplay, label5, editWord, listViewSearch, lbInfo});
		 tabPage2.setNewControls(new Control[] {groupBox4});
		 groupBox4.setNewControls(new Control[] {lbInfo1, label8, label9, label10, label11, comboVerse, comboChapter, comboBook, comboTitle});
		 panel2.setNewControls(new Control[] {btnLast, btnNext, btnPrevious, btnFirst, lbposition});
	}

 
 
public void btnClose_Click(Object sender, com.ms.wfc.core.Event evt)
{   
	close();
}
void openDataConnection()
{
   // The file path is built from CurrentDirectory, so the constructor must set that field first;
   // any failure to open propagates to the constructor's catch.
   m_con=new Connection();
   m_rs = new Recordset();
   m_con.setConnectionString("PROVIDER=Microsoft.Jet.OLEDB.3.51;Data Source=" + CurrentDirectory + "\\Pic\\KJV.mdb");
   m_con.setCursorLocation(3);
   m_con.open();
   m_rs.setActiveConnection(m_con);
   // Selects the five fields CalculValue reads; the same row source is opened again as m_rs_word.
   m_rs.setSource("select Book, BookTitle, Chapter, Verse, TextData from BibleTable");        
   m_rs.setCursorType(3);
   m_rs.setCursorLocation(3);
   m_rs.setLockType(3);
   m_rs.open(); 
}


protected void finalize()
{
    try
    {
        m_rs.close();
        m_con.close();
        // The address and word recordsets and their connections are null until the form opens them.
        if (m_rs_address != null)
            m_rs_address.close();
        if (m_con_search != null)
            m_con_search.close();
        if (m_rs_word != null)
            m_rs_word.close();
        if (m_con_word != null)
            m_con_word.close();
    }
    catch(Exception ex)
    {
        // A close failure is reported like an open failure: stack trace plus message box.
        handleADOException(ex);
    }
    
}

void SetButtonsAll(boolean bVal)
{
	// Used after a move to a row that is neither end, so all four buttons work.
	btnFirst.setEnabled(bVal);
	btnPrevious.setEnabled(bVal);
	btnNext.setEnabled(bVal);
	btnLast.setEnabled(bVal); 	
}

public void dispose()
{
	// Releases the form, then the components container that owns panel1 and panel2, then the
	// database objects through finalize.
	super.dispose();
	components.dispose(); 	
	// The recordsets and connections are released with the form, not left to the collector.
	finalize();
}

void CalculValue()
{
	// Reads the current row of m_rs, so each caller positions m_rs first.
	editBook.setText(m_rs.getField("Book").getString());
	editBookTitle.setText(m_rs.getField("BookTitle").getString());
	editChapter.setText(m_rs.getField("Chapter").getString());
	editVerse.setText(m_rs.getField("Verse").getString());
	editTextData.setText(m_rs.getField("TextData").getString());	
	// Absolute positions count from 1, so the start reached by moveFirst then move(2) shows Rec:
	// 3.
	lbposition.setText("Rec: " + String.valueOf(m_rs.getAbsolutePosition())); 	
}

void openRecordset_search_address(String recordset_command)
{
	  // A new recordset on the shared m_con_search connection replaces the previous one, which is
	  // closed first, on every address query.
	  if (m_rs_address != null)
	      m_rs_address.close();
	  // The command text is used as given; the callers escape each value they embed with
	  // escapeSqlLiteral.
	  m_rs_address = new Recordset();
	  m_rs_address.setActiveConnection(m_con_search);
	  m_rs_address.setSource(recordset_command);        
	  m_rs_address.setCursorType(3);
	  m_rs_address.setCursorLocation(3);
	  m_rs_address.setLockType(3);
	  m_rs_address.open();
}

void openRecordset_search_word()
{
	// m_rs_word gets its own connection, separate from m_con, so scanning it does not move the
	// displayed record.
	m_con_word = new Connection();
	m_con_word.setConnectionString("PROVIDER=Microsoft.Jet.OLEDB.3.51;Data Source=" + CurrentDirectory + "\\Pic\\KJV.mdb");
	m_con_word.setCursorLocation(3);
	m_con_word.open();
	m_rs_word = new Recordset();
    m_rs_word.setActiveConnection(m_con_word);
    // Same rows as m_rs with BookTitle first; fields are read by name, so the column order does
    // not matter to the readers.
    m_rs_word.setSource("select BookTitle, Book, Chapter, Verse, TextData from BibleTable");        
    m_rs_word.setCursorType(3);
    m_rs_word.setCursorLocation(3);
    m_rs_word.setLockType(3);
    m_rs_word.open();   		
}


void openConnection_search()
{
	// Opened once and kept for the form's life; each address recordset attaches to it.
	m_con_search = new Connection();
	m_con_search.setConnectionString("PROVIDER=Microsoft.Jet.OLEDB.3.51;Data Source=" + CurrentDirectory + "\\Pic\\KJV.mdb");
	m_con_search.setCursorLocation(3);
	m_con_search.open();		
}

/**
 * true suits the first verse (First and Previous off, Next and Last on); false suits the last (the
 * reverse).
 */
void SetButtons(boolean bVal)
{
    // not allowed to press on first and previous button
	btnFirst.setEnabled( ! bVal);
	btnPrevious.setEnabled( ! bVal);
	// allow to press on next button
	btnNext.setEnabled(bVal);
	btnLast.setEnabled(bVal); 	
}

void Set_Tab_Panel(boolean bVal)
{
	// Called with false while the constructor opens the database, so no handler can reach the
	// recordsets before they exist.
	panel1.setEnabled(bVal);
	panel2.setEnabled(bVal);
	tabControl1.setEnabled(bVal);
}



/**
 * Doubles each single quote so the value can sit inside a quoted SQL literal: O'Neil becomes
 * O''Neil. Other characters pass through unchanged.
 */
private static String escapeSqlLiteral(String value)
{
	StringBuffer sb = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++)
	{
		char c = value.charAt(i);
		if (c == '\'')
			sb.append('\'');
		sb.append(c);
	}
	return sb.toString();
}

void handleADOException(Exception ex)
{
		
    // Writes the trace to standard error and shows the exception text in a box titled Book.
    ex.printStackTrace();
   	MessageBox.show(ex.toString(), "Book");
        
}

void Searchbyaddress()
{
	
	String vbook = new String();
	String vchapter = new String();
	String vverse = new String();
	String vtitle = new String();

	// Clears all four combos before refilling them from m_rs_address, which must already hold the
	// current query's rows.
	comboBook.removeAll();
	comboTitle.removeAll();
	comboChapter.removeAll();
	comboVerse.removeAll();
	
	m_rs_address.moveFirst();
    while (!m_rs_address.getEOF())
     {
    	vbook = m_rs_address.getField("Book").getString();
    	vtitle = m_rs_address.getField("BookTitle").getString();
    	vchapter = m_rs_address.getField("Chapter").getString();
    	vverse = m_rs_address.getField("Verse").getString();
    	// Rows of the displayed book (editBook) fill the chapter and verse lists; other books only
    	// contribute their 001/001 row to the book and title lists.
    	if (vbook.equals(editBook.getText()))
        {
    		// One book and title pair is added per 001/001 row, which keeps comboBook and
    		// comboTitle index-aligned.
    		if ((vchapter.equals("001")) && (vverse.equals("001")))
		      {
		    	    comboBook.addItem(vbook);
		    	    comboTitle.addItem(vtitle);
		      }
    		// In the displayed chapter each verse goes to comboVerse and verse 001 also adds the
    		// chapter; in other chapters only the verse-001 row adds the chapter.
    		if (vchapter.equals(editChapter.getText()))
    		{
    			if (vverse.equals("001"))
  		    	{    			 
	    			    comboChapter.addItem(vchapter);
	    			    comboVerse.addItem(vverse);
	    		}
    			else
    	    		     comboVerse.addItem(vverse);
    		}
	    	else
	    	{
	    		if (vverse.equals("001"))
 		    		     comboChapter.addItem(vchapter);
	    	}
        }
    	else
    		{
	    	  	if ((vchapter.equals("001")) && (vverse.equals("001")))
	    	  	{
	    	  		  comboBook.addItem(vbook);
	    	  		  comboTitle.addItem(vtitle);
	    	  	}
    		}
        m_rs_address.moveNext();
      }

	 // Selects the entries matching the displayed record; index i serves both comboBook and
	 // comboTitle because they were filled in pairs.
	 int varcount = comboBook.getItemCount();
	 
	 for (int i=0; i< varcount; i++)
		  if (comboBook.getItem(i).toString().equals(editBook.getText()))
		  		{
			      comboBook.setSelectedIndex(i);
			      comboTitle.setSelectedIndex(i);
			    }
	 varcount = comboChapter.getItemCount();
	 for (int i=0; i< varcount; i++)
		 if (comboChapter.getItem(i).toString().equals(editChapter.getText()))
		  				comboChapter.setSelectedIndex(i);

	 varcount = comboVerse.getItemCount();
	 for (int i=0; i< varcount; i++)
	    	 if (comboVerse.getItem(i).toString().equals(editVerse.getText()))
      				comboVerse.setSelectedIndex(i);	 
}

public void btnFirst_click(Object sender, com.ms.wfc.core.Event evt)
{
	// moveFirst then move(2) lands on position 3, the same start the constructor uses; positions 1
	// and 2 are not reached by this button.
	m_rs.moveFirst();
	m_rs.move(2);
	CalculValue();
	SetButtons(true);
}

public void btnPrevious_click(Object sender, com.ms.wfc.core.Event evt)
{
     m_rs.movePrevious();
     CalculValue();
     // Book 01, chapter 001, verse 001 counts as the first verse and turns off First and Previous;
     // the record count check guards against an empty recordset.
     if ((m_rs.getRecordCount() > 0) && (editBook.getText().equals("01")) && (editChapter.getText().equals("001")) && (editVerse.getText().equals("001"))) 
     		SetButtons(true);
     else
        	SetButtonsAll(true);
}

public void btnNext_click(Object sender, com.ms.wfc.core.Event evt)
{        
		m_rs.moveNext();
        CalculValue();
        // The end is detected by the displayed fields: book "66", chapter "022", verse "021".
        if ((m_rs.getRecordCount() > 0) && (editBook.getText().equals("66")) && (editChapter.getText().equals("022")) && (editVerse.getText().equals("021")))
        		SetButtons(false);
        else
    		SetButtonsAll(true);
} 

public void btnLast_click(Object sender, com.ms.wfc.core.Event evt)
{	
		// SetButtons(false) turns off Next and Last and turns on First and Previous.
		m_rs.moveLast();
        CalculValue();
        SetButtons(false);
}  

public Book(){
    // The form is shown and painted before the database opens, and its panels are disabled so
    // nothing can be clicked meanwhile.
    initForm();
    show( );
    update( );
    Set_Tab_Panel(false);
	// Must come before openDataConnection, which builds the file path from this value.
	CurrentDirectory = File.getCurrentDirectory();	
    try
    {    	
    	openDataConnection();
    	openConnection_search();
    	openRecordset_search_word();
    	// Reached only if all three opens succeed; otherwise the catch reports the error and the
    	// panels stay disabled.
    	Set_Tab_Panel(true);
    	m_rs.moveFirst();
    	m_rs.move(2);
    	CalculValue();
        SetButtons(true);
        // Images load from the same Pic folder as the database; a failure here lands in the same
        // catch, after the panels are already enabled.
        pictureBox1.setImage(Image.loadImage(File.open(CurrentDirectory + "\\Pic\\forum.gif")));
        pictureBox2.setImage(Image.loadImage(File.open(CurrentDirectory + "\\Pic\\Christus-th.gif")));
    }
    catch(Exception ex)	   
    {
            handleADOException(ex);
    }
  }
   

public void formClose(com.ms.wfc.core.Event evt)
{
	close();
}

public void btnDisplay_click(Object sender, com.ms.wfc.core.Event evt)
{
	int i = 0;
	String subitems[] = new String[4];
    lbInfo.setText("One moment ...");                   
	btnDisplay.setEnabled(false);
    
	String upperword = new String();
	String lowerword = new String();
	String leftword = new String();
	String rightword = new String();
	String ulword = new String();
	
	// Three spellings of the word: for lord these are LORD, lord and Lord. substring(0,1) needs at
	// least one character, which holds because Display is only enabled while editWord has text.
	upperword = editWord.getText().toUpperCase();
	lowerword = editWord.getText().toLowerCase();
	leftword = editWord.getText().substring(0,1);
	rightword = editWord.getText().substring(1);
	ulword = leftword.toUpperCase() + rightword.toLowerCase();
	String vbook = new String();
	String vtitle = new String();
	String vchapter = new String();
	String vverse = new String();
	int recordno = 0;
	i = 0;
		
	// The scan starts at the first verse, position 3, whatever row the last search or the combo
	// handlers left m_rs_word's cursor on. It then runs to EOF or until 5000 matches are listed.
	m_rs_word.moveFirst();
	m_rs_word.move(2);
	while ((!m_rs_word.getEOF()) && (i < 5000))
		{
			richEdit1.setText(m_rs_word.getField("TextData").getString()); 
			// A row is listed only when find returns a position for all three spellings at once.
			if ((richEdit1.find(lowerword) != -1) && (richEdit1.find(upperword) != -1) && (richEdit1.find(ulword) != -1))
			  {
			    	// The position in m_rs_word becomes the item text, which the list handlers
			    	// later parse to move m_rs.
			    	recordno = m_rs_word.getAbsolutePosition();
			    	vbook = m_rs_word.getField("Book").getString();
			    	vtitle = m_rs_word.getField("BookTitle").getString();
			    	vchapter = m_rs_word.getField("Chapter").getString();
			    	vverse = m_rs_word.getField("Verse").getString();
			    	subitems[0] = vbook;
			    	subitems[1] = vtitle;
			    	subitems[2] = vchapter;
			    	subitems[3] = vverse;
			    	// Inserting at index i keeps the list in scan order.
			    	listViewSearch.insertItem(i, String.valueOf(recordno), 0, subitems);
			    	i++; 
			     }
			   m_rs_word.moveNext();
		}		
		    
		// i counts listed matches, so it is 0 when nothing matched.
		if (i < 1)
		     lbInfo.setText("0 item found.");
		else
		  {
		    // i >= 5000 means the match cap was reached and more rows may match.
		    if (i >= 5000)
		    	       lbInfo.setText("More then " + String.valueOf(i) + " items found.");
		    	 else
		    	       lbInfo.setText(String.valueOf(i) + " items found.");
		   }		  					
}

public void tabControl1_mouseUp(Object sender, com.ms.wfc.ui.MouseEvent e)
{
	    // Tab 0 only updates a label; tab 1 rebuilds the combos from the displayed record.
	    if (tabControl1.getSelectedIndex() == 0) //// By word
	    {
	    	lbInfo.setText("Search operation ...");
	    }
	    else if (tabControl1.getSelectedIndex() == 1) /// by address
	    {
	    		lbInfo1.setText("One moment ...");
	    		comboBook.removeAll();
	    		comboTitle.removeAll();
	    		comboChapter.removeAll();
	    		comboVerse.removeAll();
	    	    // Fetches each book's 001/001 row plus, within the displayed book, rows of the
	    	    // displayed chapter or with verse 001; Searchbyaddress sorts these into the four
	    	    // combos.
	    	    vrecordset = "select Book, BookTitle, Chapter, Verse from BibleTable where (BibleTable.Chapter = '001' and BibleTable.Verse = '001') or ( BibleTable.Book = '" + escapeSqlLiteral(editBook.getText()) + "' and ( BibleTable.Chapter = '" + escapeSqlLiteral(editChapter.getText()) + "' or BibleTable.Verse = '001'))";
 	    	    openRecordset_search_address(vrecordset);
	    	   	Searchbyaddress();
	    	   	lbInfo1.setText("Search operation...");
	    }
}

public void editWord_textChanged(Object sender, com.ms.wfc.core.Event evt)
{
	if (editWord.getText().length() > 0)
	     {
	    		btnDisplay.setEnabled(true);
	    		lbInfo.setText("Search operation ...");
	    		// Each non-empty edit clears the results and re-adds the five columns; the item
	    		// text fills Record and the four subitems from btnDisplay_click fill Bk, Title,
	    		// Chp and Verse.
	    		listViewSearch.clear();
	    		listViewSearch.addColumn("Record",70,1, 0);
	    		listViewSearch.addColumn("Bk",30,2, 0);
	    		listViewSearch.addColumn("Title",85,3, 0);
	    		listViewSearch.addColumn("Chp",45,4, 0);
	    	    listViewSearch.addColumn("Verse",45,5, 0);
		  }
	else
	     btnDisplay.setEnabled(false);
}

public void listViewSearch_keypress(Object sender, com.ms.wfc.ui.KeyEvent e)
{
	String itemselected = new String();
	int itemindex = 0;
	// No row has focus before a row is picked, such as before any search.
	if (listViewSearch.getFocusedItem() == null)
		return;
	itemselected =  listViewSearch.getItemText(listViewSearch.getFocusedItem().getIndex()); 
	// The item text is an absolute position; minus one, a move from the first row lands on that
	// same position, so text 7 gives itemindex 6 and Rec: 7.
	itemindex = Integer.valueOf(itemselected);
	itemindex = itemindex - 1;
	// Positions 1 and 2 (itemindex 0 or 1) are ignored, matching the start at position 3.
	if (itemindex > 1)
	{
        m_rs.moveFirst();
        m_rs.move(itemindex);
       	CalculValue();
		// itemindex 31103 gets the same buttons as btnLast_click, and 2, position 3, the same as
		// btnFirst_click.
		if (itemindex == 31103)
	    {
	      	 SetButtons(false);
	    }
		else
		    	if (itemindex == 2)
				         		       SetButtons(true);
		    	else
					     		SetButtonsAll(true);
	}
}

/**
 * Same as listViewSearch_keypress, run on mouse-up instead of a key press.
 */
public void listViewSearch_mouseUp(Object sender, com.ms.wfc.ui.MouseEvent e)
{
	String itemselected = new String();
	int itemindex = 0;
	// No row has focus before a row is picked, such as before any search.
	if (listViewSearch.getFocusedItem() == null)
		return;
	itemselected =  listViewSearch.getItemText(listViewSearch.getFocusedItem().getIndex()); 
	itemindex = Integer.valueOf(itemselected);
	itemindex = itemindex - 1;
	if (itemindex > 1)
	{
        m_rs.moveFirst();
        m_rs.move(itemindex);
       	CalculValue();
		if (itemindex == 31103)
	    {
	      	 SetButtons(false);
	    }
		else
		    	if (itemindex == 2)
				         		       SetButtons(true);
		    	else
					     		SetButtonsAll(true);
	}
} 

public void comboTitle_selectedIndexChanged(Object sender, com.ms.wfc.core.Event evt)
{
	String vcombtitle = new String();
	// Scans m_rs_word from the top for the first row with this title at chapter 001, verse 001,
	// moves m_rs to that position and stops; with no match m_rs stays where it was.
	vcombtitle = comboTitle.getSelectedItem().toString();
	int recordno = 0;
	
	m_rs_word.moveFirst();
	while (!m_rs_word.getEOF())
	    {
		     if ((m_rs_word.getField("BookTitle").getString().equals(vcombtitle)) && (m_rs_word.getField("Chapter").getString().equals("001")) && (m_rs_word.getField("Verse").getString().equals("001")))
		    	{
		    	   	// Minus one because move counts from the first row: position 40 gives
		    	   	// moveFirst then move(39), landing m_rs on position 40.
		    	   	recordno = m_rs_word.getAbsolutePosition() - 1;
		    		m_rs.moveFirst();
		    		m_rs.move(recordno);
		    		CalculValue();
		    		if (recordno == 31103)
				    {
				    	 SetButtons(false);
				    }
			    	else
			    	    if (recordno == 2)
					         		       SetButtons(true);
				    	else
		    		     		SetButtonsAll(true);
		    		break;	
		    	}
		     else
		    	 m_rs_word.moveNext();
	    }
	  
	// Searchbyaddress compares rows with editBook and editChapter, so it relies on the CalculValue
	// above having shown the chosen book; this query filters by BookTitle rather than Book.
	vrecordset = "select Book, BookTitle, Chapter, Verse from BibleTable where (BibleTable.Chapter = '001' and BibleTable.Verse = '001') or ( BibleTable.BookTitle = '" + escapeSqlLiteral(vcombtitle) + "' and ( BibleTable.Chapter = '001' or BibleTable.Verse = '001'))";
	openRecordset_search_address(vrecordset);
	Searchbyaddress();
}

public void comboBook_selectedIndexChanged(Object sender, com.ms.wfc.core.Event evt)
{
	String vcombbook = new String();
	// Same flow as comboTitle_selectedIndexChanged, matching on Book instead of BookTitle.
	vcombbook = comboBook.getSelectedItem().toString();
	int recordno = 0;
	
	m_rs_word.moveFirst();
	while (!m_rs_word.getEOF())
	    {
	    	if ((m_rs_word.getField("Book").getString().equals(vcombbook)) && (m_rs_word.getField("Chapter").getString().equals("001")) && (m_rs_word.getField("Verse").getString().equals("001")))
	    		{
		    	   	recordno = m_rs_word.getAbsolutePosition() - 1;
		    		m_rs.moveFirst();
		    		m_rs.move(recordno);
		    		CalculValue();
		    		if (recordno == 31103)
				    {
				    	 SetButtons(false);
				    }
			    	else
			    	    if (recordno == 2)
					         		       SetButtons(true);
				    	else
		    		     		SetButtonsAll(true);
		    		break;	
	    		}
	    	else
	    		m_rs_word.moveNext();
	    }
	    	
	vrecordset = "select Book, BookTitle, Chapter, Verse from BibleTable where (BibleTable.Chapter = '001' and BibleTable.Verse = '001') or ( BibleTable.Book = '" + escapeSqlLiteral(vcombbook) + "' and ( BibleTable.Chapter = '001' or BibleTable.Verse = '001'))";
	openRecordset_search_address(vrecordset);
	Searchbyaddress();
}

public void comboChapter_selectedIndexChanged(Object sender, com.ms.wfc.core.Event evt)
{
	String vcombbook = new String();
	String vcombchapter = new String();
	int recordno = 0;
	
	// The book comes from comboBook's text, not from the displayed record.
	vcombbook = comboBook.getText();
	vcombchapter = comboChapter.getSelectedItem().toString();
	m_rs_word.moveFirst();
	while (!m_rs_word.getEOF())
	    {
	    	if ((m_rs_word.getField("Book").getString().equals(vcombbook)) && (m_rs_word.getField("Chapter").getString().equals(vcombchapter)) && (m_rs_word.getField("Verse").getString().equals("001")))
	    		{
		    	   	recordno = m_rs_word.getAbsolutePosition() - 1;
		    		m_rs.moveFirst();
		    		m_rs.move(recordno);
		    		CalculValue();
		    		if (recordno == 31103)
				    {
				    	 SetButtons(false);
				    }
			    	else
			    	    if (recordno == 2)
					         		       SetButtons(true);
				    	else
		    		     		SetButtonsAll(true);
		    		break;	
	    		}
	    	else
	    		m_rs_word.moveNext();
	    }
	    	
	// Unlike the other combo handlers, this one fills only comboVerse itself, with the verses of
	// the chosen book and chapter, then selects the first of them.
	vrecordset = "select Book, BookTitle, Chapter, Verse from BibleTable where (BibleTable.Chapter = '001' and BibleTable.Verse = '001') or ( BibleTable.Book = '" + escapeSqlLiteral(vcombbook) + "' and ( BibleTable.Chapter = '" + escapeSqlLiteral(vcombchapter) + "' or BibleTable.Verse = '001'))";
	openRecordset_search_address(vrecordset);
	comboVerse.removeAll();
	String vbook = new String();
	String vchapter = new String();
	String vverse = new String();

	m_rs_address.moveFirst();
	while (!m_rs_address.getEOF())
	 {
	  	vbook = m_rs_address.getField("Book").getString();
     	vchapter = m_rs_address.getField("Chapter").getString();
    	vverse = m_rs_address.getField("Verse").getString();

    	if (vbook.equals(vcombbook) && vchapter.equals(vcombchapter))
        {
    		comboVerse.addItem(vverse);
        }
    	m_rs_address.moveNext();
	 }
// Expects at least one verse row for the chosen chapter.
comboVerse.setSelectedIndex(0);	
}

public void comboVerse_selectedIndexChanged(Object sender, com.ms.wfc.core.Event evt)
{
	String vcombbook = new String();
	String vcombchapter = new String();
	String vcombverse = new String();
	int recordno = 0;
	
	vcombbook = comboBook.getText();
	vcombchapter = comboChapter.getText();
	// All three of book, chapter and verse must match; unlike the other combo handlers it runs no
	// address query afterwards.
	vcombverse = comboVerse.getSelectedItem().toString();
	
	m_rs_word.moveFirst();
	while (!m_rs_word.getEOF())
	    {
	    	if ((m_rs_word.getField("Book").getString().equals(vcombbook)) && (m_rs_word.getField("Chapter").getString().equals(vcombchapter)) && (m_rs_word.getField("Verse").getString().equals(vcombverse)))
	    		{
		    	   	recordno = m_rs_word.getAbsolutePosition() - 1;
		    		m_rs.moveFirst();
		    		m_rs.move(recordno);
		    		CalculValue();
		    		if (recordno == 31103)
				    {
				    	 SetButtons(false);
				    }
			    	else
			    	    if (recordno == 2)
					         		       SetButtons(true);
				    	else
		    		     		SetButtonsAll(true);
		    		break;	
	    		}
	    	else
	    		m_rs_word.moveNext();
	    }
}
// Main entry point
static public void main(String[] args) {
// The constructor has already shown the form and opened the database before run starts the message
// loop.
Application.run(new Book());
}
}
