/*
 * Checks which files the image and text choosers accept: extensions match in any case, the "."
 * folder is taken, and a name with no dot before the extension is refused.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class FileFilterTest
{
	@Test
	public void imageFilterTakesJpgJpegGifAndFolders()
	{
		ImageFileFilter filter = new ImageFileFilter();
		for (String name : new String[] {"a.jpg", "b.JPEG", "c.Gif", "."})
			assertTrue(name, filter.accept(new File(name)));
		for (String name : new String[] {"a.png", "a.txt", "gif", ".gif", "a."})
			assertFalse(name, filter.accept(new File(name)));
	}

	@Test
	public void textFilterTakesTxtAndFolders()
	{
		TextFileFilter filter = new TextFileFilter();
		for (String name : new String[] {"init.txt", "INIT.TXT", "."})
			assertTrue(name, filter.accept(new File(name)));
		// Only the last extension counts, so "init.txt.bak" is refused.
		for (String name : new String[] {"a.gif", "txt", "init.txt.bak"})
			assertFalse(name, filter.accept(new File(name)));
	}
}
