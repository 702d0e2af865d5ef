import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * This class allows only text files to be shown to the user with JFileChooser.
 * 
 */
public class TextFileFilter extends FileFilter {  
	/**
	 * Determines whether or not a certain file object should be accepted, i.e.,
	 * shown to the user by the JFileChooser. Only text files should be accepted,
	 * as well as diretcories.
	 * @param f The file under question.
	 * @return Whether or not the file should be shown to the user with JFileChooser.
	 */
	public boolean accept(File f) {
		// Directories are always accepted so the user can still move between folders.
		boolean accept = f.isDirectory();
		
		if (!accept) {
			String suffix = getSuffix(f);
			
			// A file with no suffix is rejected.
			if (suffix != null) {
				accept = suffix.equals("txt");
			}
		} // if
		
		return accept;
	}
	
	/**
	 * Returns the description of this FileFileter.
	 * @return "Text Files Only (*.txt)"
	 */
	public String getDescription() {
		return "Text Files Only (*.txt)";
	}
	
	/**
	 * Gets the extension name of a given file.
	 * @param f A given file.
	 * @return The extension name of the given file. The '.' character is excluded from the extension name.
	 */
	private String getSuffix(File f) {
		String filename = f.getPath();
		String suffix = null;
		
    	int i = filename.lastIndexOf('.');
        // A dot at the start or end of the path gives no suffix. For example "Notes.TXT" gives
        // "txt", and "file." gives null.
        if (i > 0 &&  i < filename.length() - 1) {
        	suffix = filename.substring(i + 1).toLowerCase();
        }
        
        return suffix;	
	}
}
