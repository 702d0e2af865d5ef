/*
 * Drives the whole program through its modal dialogs, as a user would, once creating new sets
 * under a fresh root and once adding sets to an existing init.txt. Each answer call waits for the
 * named dialog, so the calls must follow the order in which the program asks. After each step the
 * test checks the files written and the question form's title.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MultipleChoiceQuestionGeneratorTest
{
	/**
	 * Written by the start thread and read only after join, which makes the write visible to the
	 * test thread.
	 */
	private MultipleChoiceQuestionGenerator program;

	private Thread start()
	{
		// The constructor runs on its own thread because its prompts block until answered.
		Thread thread = new Thread(() -> program = new MultipleChoiceQuestionGenerator());
		thread.start();
		return thread;
	}

	private void saveFilledQuestion()
	{
		// Every text field gets the same text so all four options are filled and the save goes
		// through.
		for (JTextField field : TestGui.all(program, JTextField.class)) field.setText("option");
		TestGui.click(program, "Save Question Details");
	}

	@Test
	public void createsANewQuestionSet() throws Exception
	{
		String root = TestGui.fresh("new");
		Thread thread = start();
		TestGui.answer("Would you like to add sets", null, "No");
		// A blank root is refused with a message and the prompt comes back.
		TestGui.answer("Please enter root directory", "", "OK");
		TestGui.answer("cannot be left blank", null, "OK");
		TestGui.answer("Please enter root directory", root, "OK");
		// "abc" brings two messages in a row, first for not being a number and then for not being
		// positive, while "0" below brings only the second.
		TestGui.answer("number of question sets you wish to create", "abc", "OK");
		TestGui.answer("You need to input a number greater than 0", null, "OK");
		TestGui.answer("The number needs to be positive!", null, "OK");
		TestGui.answer("number of question sets you wish to create", "0", "OK");
		TestGui.answer("The number needs to be positive!", null, "OK");
		TestGui.answer("number of question sets you wish to create", "2", "OK");
		TestGui.answer("name of question set 1 of 2", "first", "OK");
		TestGui.answer("number of questions for set first", "2", "OK");
		// The constructor has returned with the form up, but init.txt holds only the first set,
		// since each set is written when its turn comes.
		thread.join();
		assertEquals("first\u00ac" + root + "/set1/questionSet1.txt\n", TestGui.read(root + "/init.txt"));
		assertEquals("Question 1 of 2 in Question Set: first", TestGui.formTitle(program));

		saveFilledQuestion();
		// click posts the press with invokeLater, so this waits for the save to run on the event
		// thread before the files are read.
		SwingUtilities.invokeAndWait(() -> {});
		assertTrue(TestGui.read(root + "/set1/questionSet1.txt").startsWith(root + "/set1/question1.html\noption\u00ac"));
		// falseAnswer3.html appearing in q1 shows that all four option pages were written.
		assertTrue(new File(root + "/set1/q1/falseAnswer3.html").exists());
		assertEquals("Question 2 of 2 in Question Set: first", TestGui.formTitle(program));

		// Saving the last question of "first" moves on to asking for set 2 of 2.
		saveFilledQuestion();
		TestGui.answer("name of question set 2 of 2", "second", "OK");
		TestGui.answer("number of questions for set second", "1", "OK");
		assertTrue(TestGui.read(root + "/init.txt").endsWith("\nsecond\u00ac" + root + "/set2/questionSet2.txt\n"));
		program.dispose();
	}

	@Test
	public void addsSetsToAnExistingQuestionSet() throws Exception
	{
		String root = TestGui.fresh("existing");
		FileAccess access = new FileAccess(root);
		access.createQuestionSetDetails("first", 1);
		access.addQuestionSetDetails("second", 2);
		File notes = new File(root, "notes.txt");
		Files.write(notes.toPath(), "not a start up file\n".getBytes());

		Thread thread = start();
		TestGui.answer("Would you like to add sets", null, "Yes");
		// The constructor's thread has finished by here, so the chooser that follows is worked
		// through the event thread.
		thread.join();
		JFileChooser chooser = TestGui.all(TestGui.dialog("Choose the Question set start up file"), JFileChooser.class).get(0);
		SwingUtilities.invokeLater(() -> { chooser.setSelectedFile(notes.getAbsoluteFile()); chooser.approveSelection(); });
		TestGui.answer("Not a valid init file!", null, "OK");
		// A file that is not a start-up file brings an error, and the chooser stays open for
		// another pick.
		assertTrue(chooser.isShowing());

		SwingUtilities.invokeLater(() -> { chooser.setSelectedFile(new File(root, "init.txt").getAbsoluteFile()); chooser.approveSelection(); });
		TestGui.answer("number of question sets you wish to add", "1", "OK");
		// Numbering carries on from the two sets already in init.txt, so the new set is 3 of 3 and
		// goes in set3.
		TestGui.answer("name of question set 3 of 3", "third", "OK");
		TestGui.answer("number of questions for set third", "1", "OK");
		assertTrue(TestGui.read(root + "/init.txt").endsWith("\nthird\u00ac" + root + "/set3/questionSet3.txt\n"));
		assertEquals("Question 1 of 1 in Question Set: third", TestGui.formTitle(program));
		program.dispose();
	}
}
