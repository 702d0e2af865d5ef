import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/** Finds and answers the program's windows in the tests, as a user would. */
public class TestGui
{
	/**
	 * Depth first, with c itself first, so the list follows layout order, which the tests index
	 * into.
	 */
	static <T> List<T> all(Component c, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		if (type.isInstance(c)) found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) found.addAll(all(child, type));
		return found;
	}

	/** Waits for a showing dialog whose title or message holds the text. */
	static Dialog dialog(String text) throws InterruptedException
	{
		// Polls up to 200 times at 50 ms each, about ten seconds, before failing.
		for (int i = 0; i < 200; i++, Thread.sleep(50))
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
				{
					String shown = ((Dialog) w).getTitle();
					// The match is made on the title plus the messages of any option panes, so
					// either one may hold the text.
					for (JOptionPane pane : all(w, JOptionPane.class)) shown += pane.getMessage();
					if (shown.contains(text)) return (Dialog) w;
				}
		fail("no dialog shows " + text);
		return null;
	}

	/** Types the input (if any) into the dialog that shows the text, presses its button and waits until it closes. */
	static void answer(String text, String input, String button) throws Exception
	{
		Dialog d = dialog(text);
		// a dialog shows before its shown event is posted; the option pane clears its answer on that event
		synchronized (d.getTreeLock()) {}
		SwingUtilities.invokeAndWait(() -> {});
		// The first text field in layout order receives the input.
		if (input != null) all(d, JTextField.class).get(0).setText(input);
		click(d, button);
		while (d.isShowing()) Thread.sleep(50);
		// Lets whatever the program queued on closing run before the next step checks its effects.
		SwingUtilities.invokeAndWait(() -> {});
	}

	static void click(Container c, String button)
	{
		// Only posts the click, so it returns before the action runs; every button with that label
		// is clicked.
		for (JButton b : all(c, JButton.class))
			if (button.equals(b.getText())) SwingUtilities.invokeLater(b::doClick);
	}

	static String formTitle(Container c)
	{
		JComponent main = (JComponent) all(c, QuestionDetailsPanel.class).get(0).getComponent(0);
		return ((TitledBorder) main.getBorder()).getTitle();
	}

	/** The panel laid out in a shown frame, as the program shows it, so that images can be previewed. */
	static QuestionDetailsPanel showPanel() throws Exception
	{
		QuestionDetailsPanel panel = new QuestionDetailsPanel("set", 1, 1, 1);
		SwingUtilities.invokeAndWait(() -> {
			JFrame frame = new JFrame();
			frame.add(new JScrollPane(panel));
			frame.pack();
			frame.setVisible(true);
		});
		return panel;
	}

	static File gif(String name) throws Exception
	{
		File file = new File(name);
		// A 4x4 image, so the file is never empty and the length checks can pass.
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "gif", file);
		return file;
	}

	static String read(String path) throws Exception
	{
		return new String(Files.readAllBytes(Paths.get(path)));
	}

	static String fresh(String name)
	{
		// The nanoTime suffix gives each call a name of its own, relative to the working folder.
		return name + System.nanoTime();
	}
}
