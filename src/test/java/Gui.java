import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;

/** Drives the forms through the Swing components behind them, on the Swing event thread. */
class Gui
{
    static void onEdt(Runnable action) throws Exception
    {
        SwingUtilities.invokeAndWait(action);
    }

    static void click(Control button) throws Exception
    {
        onEdt(() -> ((AbstractButton) button.getSwingComponent()).doClick());
    }

    static boolean enabled(Control control)
    {
        return control.getSwingComponent().isEnabled();
    }

    static JFrame frame(Form form)
    {
        return (JFrame) SwingUtilities.getWindowAncestor(form.getSwingComponent());
    }

    static long shown(String title)
    {
        return Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && title.equals(f.getTitle())).count();
    }

    static JMenuItem menuItem(Form form, String text)
    {
        JMenu menu = frame(form).getJMenuBar().getMenu(0);
        for (int i = 0; i < menu.getItemCount(); i++)
            if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText()))
                return menu.getItem(i);
        throw new AssertionError("no menu item " + text);
    }

    /** Waits in another thread for the message box of that title, closes it and gives its text. */
    static Future<String> closeMessageBox(String title)
    {
        ExecutorService closer = Executors.newSingleThreadExecutor();
        Future<String> text = closer.submit(() -> {
            for (int tries = 0; tries < 600; tries++, Thread.sleep(50))
                for (Window window : Window.getWindows())
                    if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle()))
                    {
                        JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                        Thread.sleep(500); // a box closed before its modal loop starts would leave the loop waiting
                        onEdt(window::dispose);
                        return String.valueOf(pane.getMessage());
                    }
            return null;
        });
        closer.shutdown();
        return text;
    }

    /** Opens a form with the working directory set to a folder, such as one with no Pic/ in it. */
    static <F extends Form> F openIn(Path folder, Supplier<F> open)
    {
        String current = System.getProperty("user.dir");
        System.setProperty("user.dir", folder.toString());
        try
        {
            return open.get();
        }
        finally
        {
            System.setProperty("user.dir", current);
        }
    }

    static void closeAll() throws Exception
    {
        onEdt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }
}
