/*
 * Checks that the Insert Question HTML Image button opens an image chooser whose answer decides
 * the question page. Approving a file puts an img tag for it in question1.html and copies the file
 * beside the page, while a later cancel clears the image, so the next save writes no img.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class QuestionDetailsPanelListenerTest
{
	@Test
	public void insertButtonShowsTheChooserThatSetsOrClearsTheImage() throws Exception
	{
		QuestionDetailsPanel panel = TestGui.showPanel();
		File image = TestGui.gif("question.gif");
		String root = TestGui.fresh("chosen");

		TestGui.click(panel, "Insert Question HTML Image");
		JFileChooser chooser = TestGui.all(TestGui.dialog("Choose A Question Page Image"), JFileChooser.class).get(0);
		SwingUtilities.invokeAndWait(() -> { chooser.setSelectedFile(image); chooser.approveSelection(); });
		panel.saveDetails(root);
		assertTrue(TestGui.read(root + "/set1/question1.html").contains("<img src=\"question.gif\""));
		assertTrue(new File(root + "/set1/question.gif").length() > 0);

		TestGui.click(panel, "Insert Question HTML Image");
		TestGui.dialog("Choose A Question Page Image");
		// The same chooser is shown again, so the earlier reference is cancelled once the dialog
		// shows.
		SwingUtilities.invokeAndWait(chooser::cancelSelection);
		panel.saveDetails(root);
		assertFalse(TestGui.read(root + "/set1/question1.html").contains("<img"));
	}
}
