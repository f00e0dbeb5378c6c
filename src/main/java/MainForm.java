/*
 * Main window of the application, with a menu holding Book, About and Exit, a central picture
 * loaded from the Pic folder, a title label, and a clock label that a timer refreshes. Each Book
 * or About click builds and shows a new form, so repeated clicks open separate windows. Closing
 * this window or choosing Exit ends the whole application, not just this form.
 */
import com.ms.wfc.app.Application;
import com.ms.wfc.app.Time;
import com.ms.wfc.app.Timer;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Image;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MainMenu;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.PictureBox;
import com.ms.wfc.ui.Point;

public class MainForm extends Form
{
	File fil; Image imag;
	String CurrentDirectory;
    
	Container components = new Container();
	MainMenu mainMenu1 = new MainMenu();
	MenuItem InfoMenu = new MenuItem();
	MenuItem BookMenu = new MenuItem();
	MenuItem menuItem1 = new MenuItem();
	MenuItem menuItem2 = new MenuItem();
	MenuItem AboutMenu = new MenuItem();
	MenuItem ExitMenu = new MenuItem();
	PictureBox pictureBox1 = new PictureBox();
	Label lbtime = new Label();
	/**
	 * No interval is set, so the clock updates at the timer's default rate.
	 */
	Timer timer1 = new Timer(components);
    Label Teachlabel = new Label();
    
    public MainForm()
	{
		this.initForm();

		CurrentDirectory = File.getCurrentDirectory();

	    // The path depends on the process working directory; a missing file throws out of the
	    // constructor.
	    pictureBox1.setImage(Image.loadImage( File.open(
	    CurrentDirectory + "\\Pic\\ingraphic1.gif")));
	    	    	
	}
    
	private void initForm()
	{
		BookMenu.setText("Book");
		BookMenu.addOnClick(new EventHandler(this, "BookMenu_click"));
		// A text of "-" makes these two items draw as separator lines between Book, About and
		// Exit.
		menuItem1.setText("-");
		menuItem2.setText("-");
		AboutMenu.setText("About");
		AboutMenu.addOnClick(new EventHandler(this, "AboutMenu_click"));
		ExitMenu.setText("Exit");
		ExitMenu.addOnClick(new EventHandler(this, "ExitMenu_click"));
		// The order of this array is the order in which the items appear under Info menu.
		InfoMenu.setMenuItems(new MenuItem[] {
				BookMenu,
				menuItem1,
				AboutMenu,
				menuItem2,
				ExitMenu});
		InfoMenu.setText("Info menu");
		mainMenu1.setMenuItems(new MenuItem[] {
				InfoMenu});
		this.setText("Main ...");
		this.setAutoScaleBaseSize(13);
		this.setBorderStyle(6);
		this.setClientSize(new Point(636, 396));
		this.setMenu(mainMenu1);
		this.setStartPosition(1);
		
		pictureBox1.setLocation(new Point(128, 64));
		pictureBox1.setSize(new Point(375, 199));
		pictureBox1.setTabIndex(1);
		pictureBox1.setTabStop(false);
		pictureBox1.setText("pictureBox1");		
		
		lbtime.setLocation(new Point(496, 360));
		lbtime.setSize(new Point(120, 16));
		lbtime.setTabIndex(4);
		lbtime.setTabStop(false);
		lbtime.setText("");
		lbtime.setTextAlign(2);
			
		// Enabled here, so the clock starts ticking as soon as the form runs; lbtime stays empty
		// until the first tick.
		timer1.setEnabled(true);
		timer1.addOnTimer(new EventHandler(this, "timer1_timer"));
		
		// bold italic Times New Roman
		Teachlabel.setFont(new Font("Times New Roman", 12.0F, 8, 700, true, false, false, 1, 0));
		Teachlabel.setLocation(new Point(8, 296));
		Teachlabel.setSize(new Point(624, 19));
		Teachlabel.setTabIndex(0);
		Teachlabel.setTabStop(false);
		Teachlabel.setText("Learn how to write a Microsoft Visual J++ Application");
		Teachlabel.setAutoSize(true);
		Teachlabel.setTextAlign(2);
		
		this.setNewControls(new Control[] {
				Teachlabel,
				lbtime,
				pictureBox1});
	}

	/**
	 * Ends the application's message loop, which also takes down any Book or About windows still
	 * open.
	 */
	public void formClose(Event e)
	{
		Application.exit();
	}

    public static void main(String[] args)
    {
        Application.run(new MainForm());
    }
 
    private void BookMenu_click(Object source, Event e)
    {
    	Book myBook = new Book();
    	myBook.show();
    }
    
    public void dispose()
    {
        super.dispose();
        
		components.dispose();
    }

    // shows the current time on each tick
    private void timer1_timer(Object source, Event e)
    {
		// A new Time holds the moment of this tick, so each update shows the current clock
		// reading.
		Time tm = new Time();
		lbtime.setText(tm.formatLongTime());
    }
    
    private void ExitMenu_click(Object source, Event e)
    {
    	// Ends this thread's message loop first, then the application as a whole.
    	Application.exitThread();
    	Application.exit();
    }

    private void AboutMenu_click(Object source, Event e)
    {
    	About myAbout = new About();
    	myAbout.show();
    }
}
