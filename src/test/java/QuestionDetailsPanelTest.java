/*
 * Checks a panel for set 1, question 1: the codes from validateInput and the files saveDetails
 * writes. The set file starts with the question page path, then has one line per option, correct
 * first. Each line holds the option text, the copied icon path or both, joined by ¬, and ends with
 * that option's answer page in set1/q1.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.Test;

public class QuestionDetailsPanelTest
{
	/**
	 * The order matches the option fields: the correct option first, then the three wrong ones.
	 */
	private static final String[] OPTIONS = {"right", "wrong1", "wrong2", "wrong3"};

	private static void fillOptions(QuestionDetailsPanel panel, int count)
	{
		List<JTextField> fields = TestGui.all(panel, JTextField.class);
		// Fields are taken in layout order, so count 2 fills only the correct option and the first
		// wrong option.
		for (int i = 0; i < count; i++) fields.get(i).setText(OPTIONS[i]);
	}

	private static void setFalseIcons(QuestionDetailsPanel panel) throws Exception
	{
		panel.setFalseImageIcon1(TestGui.gif("f1.gif"));
		panel.setFalseImageIcon2(TestGui.gif("f2.gif"));
		panel.setFalseImageIcon3(TestGui.gif("f3.gif"));
	}

	@Test
	public void validateInputNeedsAllOptionTextsOrAllIcons() throws Exception
	{
		QuestionDetailsPanel panel = TestGui.showPanel();
		// Each step brings a lower code: 3 when empty, 2 with only some texts, 1 with all texts
		// but only the correct icon, and 0 once all three false icons are set too.
		assertEquals(3, panel.validateInput());
		fillOptions(panel, 2);
		assertEquals(2, panel.validateInput());
		fillOptions(panel, 4);
		panel.setCorrectImageIcon(TestGui.gif("c.gif"));
		assertEquals(1, panel.validateInput());
		setFalseIcons(panel);
		assertEquals(0, panel.validateInput());
	}

	@Test
	public void saveDetailsWritesOptionTextsAndPages() throws Exception
	{
		QuestionDetailsPanel panel = TestGui.showPanel();
		List<JTextPane> texts = TestGui.all(panel, JTextPane.class);
		// The panes follow the pages: pane 0 is the question, pane 1 the correct answer and pane 4
		// the third wrong answer, which becomes falseAnswer3.html below.
		texts.get(0).setText("What is 2+2?");
		texts.get(1).setText("Four.");
		texts.get(4).setText("Not three.");
		fillOptions(panel, 4);
		String root = TestGui.fresh("text"), q = root + "/set1/q1/";
		panel.saveDetails(root);

		// With texts only, each option line is its text, then ¬, then its answer page.
		assertEquals(root + "/set1/question1.html\nright\u00ac" + q + "correctAnswer.html\nwrong1\u00ac" + q + "falseAnswer1.html\n"
				+ "wrong2\u00ac" + q + "falseAnswer2.html\nwrong3\u00ac" + q + "falseAnswer3.html\n", TestGui.read(root + "/set1/questionSet1.txt"));
		assertTrue(TestGui.read(root + "/set1/question1.html").contains("<p>What is 2+2?</p>"));
		assertTrue(TestGui.read(q + "correctAnswer.html").contains("<h4>Correct</h4>\n<p>Four.</p>"));
		assertTrue(TestGui.read(q + "falseAnswer3.html").contains("<h4>Wrong</h4>\n<p>Not three.</p>"));
	}

	@Test
	public void saveDetailsCopiesOptionIconsAndPageImages() throws Exception
	{
		QuestionDetailsPanel panel = TestGui.showPanel();
		panel.setCorrectImageIcon(TestGui.gif("c.gif"));
		setFalseIcons(panel);
		// This is the image on the correct answer page, not an option icon; it is copied into q1
		// and named there without a path.
		panel.setCorrectImage(TestGui.gif("page.gif"));
		String root = TestGui.fresh("icons"), q = root + "/set1/q1/";
		panel.saveDetails(root);

		// With icons only, each line starts with the icon's copied path in q1 where the text would
		// be.
		assertEquals(root + "/set1/question1.html\n" + q + "c.gif\u00ac" + q + "correctAnswer.html\n" + q + "f1.gif\u00ac" + q + "falseAnswer1.html\n"
				+ q + "f2.gif\u00ac" + q + "falseAnswer2.html\n" + q + "f3.gif\u00ac" + q + "falseAnswer3.html\n", TestGui.read(root + "/set1/questionSet1.txt"));
		for (String name : new String[] {"c.gif", "f1.gif", "f2.gif", "f3.gif", "page.gif"})
			assertTrue(name, new File(q + name).length() > 0);
		assertTrue(TestGui.read(q + "correctAnswer.html").contains("<img src=\"page.gif\""));
	}

	@Test
	public void saveDetailsWritesOptionTextsWithIcons() throws Exception
	{
		QuestionDetailsPanel panel = TestGui.showPanel();
		fillOptions(panel, 4);
		panel.setCorrectImageIcon(TestGui.gif("c.gif"));
		setFalseIcons(panel);
		String root = TestGui.fresh("both"), q = root + "/set1/q1/";
		panel.saveDetails(root);

		// With both texts and icons, each line is text ¬ icon path ¬ answer page.
		assertEquals(root + "/set1/question1.html\nright\u00ac" + q + "c.gif\u00ac" + q + "correctAnswer.html\n"
				+ "wrong1\u00ac" + q + "f1.gif\u00ac" + q + "falseAnswer1.html\nwrong2\u00ac" + q + "f2.gif\u00ac" + q + "falseAnswer2.html\n"
				+ "wrong3\u00ac" + q + "f3.gif\u00ac" + q + "falseAnswer3.html\n", TestGui.read(root + "/set1/questionSet1.txt"));
		assertTrue(new File(q + "f3.gif").length() > 0);
	}
}
