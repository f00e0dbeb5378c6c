/*
 * Shows a fixed-size dialog that reads one text record from a Jet database in the Pic folder under
 * the working directory and shows it in a read-only multi-line box, beside a bitmap from the same
 * folder. The constructor builds the controls and shows the form. It then calls
 * openDataConnection_About, which creates the connection and recordset that the later calls use.
 * Any exception while loading goes to handleADOException, which prints the stack trace and shows a
 * message box. The "Created by" button opens a Biography form. Disposing the form closes the
 * recordset and the connection through finalize.
 */
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.data.Connection;
import com.ms.wfc.data.Recordset;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Image;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.PictureBox;
import com.ms.wfc.ui.Point;

public class About extends Form
{
	/**
	 * Created only by openDataConnection_About; stays null until that call runs.
	 */
	Recordset m_rs_About;
	Connection m_con_About;
	File fil; Image imag;
	String CurrentDirectory;

	Container components = new Container();
	PictureBox pictureBox1 = new PictureBox();
    Edit edinfo = new Edit();
    Button btnClose = new Button();
    Label lbKJVinfo = new Label();
    Button btncreated = new Button();
    
    private void btncreated_click(Object source, Event e)
    {   	
    	Biography myBiography = new Biography();
    	myBiography.show();    	
    }
    
    
    
    public About() {
        super();
        this.initForm();

        // Showing and updating first paints the empty window before the database work starts.
        this.show();
        this.update();
        
        // Must be set before openDataConnection_About, because both the connection string and the
        // image path are built from it; it follows the process working directory.
        CurrentDirectory = File.getCurrentDirectory();
        
    try{
		openDataConnection_About();    
	    // An empty result from the query makes this call or the field read fail, which ends in the
	    // catch block.
	    m_rs_About.moveFirst();
	    
	    edinfo.setText(m_rs_About.getField("TextData").getString());
	    				    	    				    
	    // Loaded after the text, so a database failure also leaves the picture box empty.
	    pictureBox1.setImage(Image.loadImage( File.open(
	    CurrentDirectory + "\\Pic\\diam1.bmp")));
	    }
	    catch(Exception e){   	    	
	    	handleADOException(e);
	    }
	    
	    			
    }
    
	private void initForm()
	{
		this.setText("About...");
		this.setAutoScaleBaseSize(13);
		this.setBorderStyle(6);
		this.setClientSize(new Point(342, 157));
		this.setStartPosition(1);
		pictureBox1.setLocation(new Point(8, 8));
		pictureBox1.setSize(new Point(64, 144));
		pictureBox1.setTabIndex(0);
		pictureBox1.setTabStop(false);
		pictureBox1.setText("pictureBox1");
		
		edinfo.setBackColor(Color.INACTIVECAPTIONTEXT);
		edinfo.setLocation(new Point(80, 32));
		edinfo.setSize(new Point(248, 88));
		edinfo.setTabIndex(1);
		edinfo.setText("");
		edinfo.setHideSelection(false);
		edinfo.setMultiline(true);
		edinfo.setReadOnly(true);
		
		btnClose.setLocation(new Point(248, 128));
		btnClose.setSize(new Point(84, 23));
		btnClose.setTabIndex(2);
		btnClose.setText("Done");
		// The handler is found by its method name as a string, so renaming btnClose_click breaks
		// it only at run time.
		btnClose.addOnClick(new EventHandler(this, "btnClose_click"));
		
		// bold italic Times New Roman
		lbKJVinfo.setFont(new Font("Times New Roman", 10.0F, 8, 700, true, false, false, 1, 0));
		lbKJVinfo.setLocation(new Point(88, 8));
		lbKJVinfo.setSize(new Point(144, 16));
		lbKJVinfo.setTabIndex(3);
		lbKJVinfo.setTabStop(false);
		lbKJVinfo.setText("KJV database info.");
		
		btncreated.setLocation(new Point(152, 128));
		btncreated.setSize(new Point(84, 23));
		btncreated.setTabIndex(4);
		btncreated.setText("Created by");
		btncreated.addOnClick(new EventHandler(this, "btncreated_click"));		
		
		
		this.setNewControls(new Control[] {
				btncreated,
				lbKJVinfo,
				btnClose,
				edinfo,
				pictureBox1});
	}

    private void btnClose_click(Object source, Event e)
    {
        this.close();
    }

	public void formClose(Event e)
	{
        this.close();
	}


void openDataConnection_About() {		
		    
		    // Initialize Connection
		    m_con_About = new Connection();
		    // The connection is opened before the recordset is attached to it, and the recordset's
		    // source and cursor settings are set before its own open.
		    m_rs_About = new Recordset();
		    m_con_About.setConnectionString(
		    "PROVIDER=Microsoft.Jet.OLEDB.3.51;Data Source="+ 
		    CurrentDirectory+"\\Pic\\KJV.mdb" );
		    // client-side cursor
		    m_con_About.setCursorLocation(3);
		    m_con_About.open();
		   
		    // connect to the table
		    m_rs_About.setActiveConnection(m_con_About);
		    
		    // Selects every row whose Book key is '00a'; the constructor reads only the first of
		    // them.
		    m_rs_About.setSource("select Book, TextData from BibleTable where BibleTable.Book = '00a'");
		    
		    	    
		    // static cursor, client-side, optimistic locking
		    m_rs_About.setCursorType(3);
		    m_rs_About.setCursorLocation(3);
		    m_rs_About.setLockType(3);
		    m_rs_About.open();
		
		}

public static void main(String[] args)
    {
        Application.run(new About());
    }    

    /**
     * Releases the recordset and the connection when the form is disposed or collected; errors are
     * reported the same way as load errors.
     */
    protected void finalize(){
		// close the recordset and the connect object
		try {
			m_rs_About.close();
			m_con_About.close();
		} catch(Exception e) {
			handleADOException(e);
		}
    }
    
    /**
     * Calls finalize directly, so the recordset and connection are closed here as well.
     */
    public void dispose()
    {
        super.dispose();
        
		components.dispose();
		// The recordset and the connection are released with the form, not left to the collector.
		finalize();
    }


/**
 * Used by both the constructor and finalize; it shows the exception text with "About" as the
 * caption.
 */
void handleADOException(Exception e) {
		e.printStackTrace();
		MessageBox.show(e.toString(),"About");
}
}
