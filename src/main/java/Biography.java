/*
 * Shows a fixed credits dialog with a two-frame animation. Two picture boxes share the same
 * location and size, and a 500 ms timer swaps which one is visible. The constructor builds the
 * layout and loads both bitmaps from the Pic folder under the working directory. It then shows the
 * first picture and hides the second, which matches the starting value of currentFrame. The timer
 * is owned by the components container, so dispose releases it along with the container.
 */
import com.ms.wfc.app.Application;
import com.ms.wfc.app.Timer;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.io.File;
import com.ms.wfc.io.WinIOException;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Image;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.PictureBox;
import com.ms.wfc.ui.Point;

public class Biography extends Form
{
	File fil; Image imag;
	String CurrentDirectory;
	/**
	 * Holds the picture to show on the next tick: 2 means pictureBox2 appears next. It starts at 2
	 * because the constructor leaves pictureBox1 visible.
	 */
	int currentFrame = 2;
	WinIOException erf = new WinIOException();
    
	Container components = new Container();
	Button btnclose =  new Button();
	PictureBox pictureBox1 = new PictureBox();
	GroupBox groupBox1 = new GroupBox();
	Label label3 = new Label();
	Label label5 = new Label();
	Label label6 = new Label();
	Label label7 = new Label();
	Label label4 = new Label();
	/**
	 * Passing components registers the timer with the container that dispose releases.
	 */
	Timer timer1 = new Timer(components);
	PictureBox pictureBox2 = new PictureBox();

    public Biography()
	{
		this.initForm();
		CurrentDirectory = File.getCurrentDirectory();
	    		
	    // The image loads sit outside any try block, so a missing bitmap throws out of the
	    // constructor to whoever created the form.
	    pictureBox1.setImage(Image.loadImage( File.open(
	    CurrentDirectory + "\\Pic\\butterfly1.bmp")));
	    
	    pictureBox2.setImage(Image.loadImage( File.open(
	    CurrentDirectory + "\\Pic\\butterfly2.bmp")));
	     
	    // Only one of the two stacked boxes may be visible at a time, otherwise the timer's swap
	    // would show no change.
	    pictureBox1.show();
	    pictureBox2.hide();				    	    	
	}
    
	private void initForm()
	{
		this.setText("Biography...");
		this.setAutoScaleBaseSize(13);
		this.setBorderStyle(6);
		this.setClientSize(new Point(486, 136));
		this.setStartPosition(1);

        //btnclose
		btnclose.setLocation(new Point(360, 104));
		btnclose.setSize(new Point(84, 23));
		btnclose.setTabIndex(0);
		btnclose.setText("Done");
		btnclose.addOnClick(new EventHandler(this, "btnclose_click"));

        //pictureBox1	
		pictureBox1.setLocation(new Point(8, 16));
		pictureBox1.setSize(new Point(72, 80));
		pictureBox1.setTabIndex(1);
		pictureBox1.setTabStop(false);
		pictureBox1.setText("pictureBox1");
		pictureBox1.setSizeMode(2);
		
		//groupBox1
		groupBox1.setLocation(new Point(96, 88));
		// A height of 1 turns the group box into a thin line between the contact lines above and
		// the Done row below.
		groupBox1.setSize(new Point(368, 1));
		groupBox1.setTabIndex(2);
		groupBox1.setTabStop(false);
		groupBox1.setText("");
		
		//label3
		label3.setLocation(new Point(104, 8));
		label3.setSize(new Point(336, 16));
		label3.setTabIndex(3);
		label3.setTabStop(false);
		label3.setText("Name           : Jordan Sample");
		
		//label5
		label5.setLocation(new Point(104, 24));
		label5.setSize(new Point(360, 16));
		label5.setTabIndex(4);
		label5.setTabStop(false);
		label5.setText("Address       : 1 Example Road, Sample Building, Sampletown.");
		
		//label6
		label6.setLocation(new Point(104, 56));
		label6.setSize(new Point(384, 16));
		label6.setTabIndex(5);
		label6.setTabStop(false);
		label6.setText("Signification : Engineer on Computing and Software Systems Science. ");
		
		label7.setLocation(new Point(104, 104));
		label7.setSize(new Point(80, 16));
		label7.setTabIndex(6);
		label7.setTabStop(false);
		label7.setText("Copyright 2003");
		
		label4.setLocation(new Point(104, 40));
		label4.setSize(new Point(256, 16));
		label4.setTabIndex(7);
		label4.setTabStop(false);
		label4.setText("Tel               : 00- 000000");
		
		// 500 ms gives two swaps per second, so one full cycle through both frames takes one
		// second.
		timer1.setInterval(500);
		timer1.setEnabled(true);
		timer1.addOnTimer(new EventHandler(this, "timer1_timer"));
		
		pictureBox2.setLocation(new Point(8, 16));
		pictureBox2.setSize(new Point(72, 80));
		pictureBox2.setTabIndex(9);
		pictureBox2.setTabStop(false);
		pictureBox2.setText("pictureBox2");
		this.setNewControls(new Control[] {
				pictureBox2,
				label4,
				label7,
				label6,
				label5,
				label3,
				groupBox1,
				pictureBox1,
				btnclose});
	}

    public static void main(String[] args)
    {
        Application.run(new Biography());
    }
 
    private void btnclose_click(Object source, Event e)
    {
        this.close();
    }
    
    public void dispose()
    {
        super.dispose();
        
		components.dispose();
    }

    // alternates the two butterfly pictures on each tick
    private void timer1_timer(Object source, Event e)
    {
		// Trace: currentFrame starts at 2, so the first tick shows pictureBox2 and sets 1, and the
		// second tick shows pictureBox1 and sets 2 again. Any other value leaves both boxes as
		// they are.
		switch(currentFrame)
		{			
			case 1: pictureBox2.hide();
					pictureBox1.show();
					currentFrame = 2;
					break;				
				
			case 2: pictureBox1.hide();
					pictureBox2.show();
					currentFrame = 1;
					break;
		}   
    }
}
