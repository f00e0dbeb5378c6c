import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Starts MainForm as a user does, then quits it by the menu's Exit or by its close box. */
public class QuitDriver
{
    public static void main(String[] args) throws Exception
    {
        MainForm.main(args);
        SwingUtilities.invokeAndWait(() -> {
            for (Frame frame : Frame.getFrames())
                if (frame.isShowing() && "Main ...".equals(frame.getTitle()))
                {
                    if (args[0].equals("Exit"))
                        ((JFrame) frame).getJMenuBar().getMenu(0).getItem(4).doClick();
                    else
                        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
                }
        });
    }
}
