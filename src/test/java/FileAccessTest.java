/*
 * Checks that FileAccess records each question set as one line of init.txt under the root, holding
 * the set name and that set's question file path joined by ¬. It also checks that getNumberOfSets
 * counts those lines, but gives -1 for a file that is not a start-up file or does not exist.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class FileAccessTest
{
	@Test
	public void initFileHoldsALineASetAndCountsThem() throws Exception
	{
		String root = TestGui.fresh("files");
		FileAccess access = new FileAccess(root);
		access.createQuestionSetDetails("first", 1);
		access.addQuestionSetDetails("second", 2);

		// The number passed with each name picks the folder and file, so "second" with 2 lands in
		// set2/questionSet2.txt after the first line.
		assertEquals("first\u00ac" + root + "/set1/questionSet1.txt\nsecond\u00ac" + root + "/set2/questionSet2.txt\n",
				TestGui.read(root + "/init.txt"));
		assertEquals(2, access.getNumberOfSets(new File(root, "init.txt")));
	}

	@Test
	public void otherAndMissingFilesAreNotStartUpFiles() throws Exception
	{
		File other = new File(TestGui.fresh("other") + ".txt");
		Files.write(other.toPath(), "files/set1/question1.html\n".getBytes());
		FileAccess access = new FileAccess("files");

		assertEquals(-1, access.getNumberOfSets(other));
		assertEquals(-1, access.getNumberOfSets(new File("missing/init.txt")));
	}
}
