/*
 * A Swing file-chooser filter that keeps directories visible for navigation. It shows only files
 * whose lowercased extension is jpg, jpeg or gif.
 */
import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ImageFileFilter extends FileFilter 
{
	public boolean accept(File file)
	{
		boolean accept = file.isDirectory();
		
		//if not a directory, check the image suffix
		if(!accept)
		{
			String suffix = getSuffix(file);
					
			if(suffix != null)
			{
				accept = suffix.equals("jpg");
						
				if(!accept)
					accept = suffix.equals("jpeg");
					
				if(!accept)
					accept = suffix.equals("gif");
			}
		}
		
		return accept;
	}
		
	public String getDescription()
	{
		return ("Image Files (*.jpg, *.jpeg, *.gif)");
	}
		
	private String getSuffix(File file)
	{
		String filename = file.getPath();
		String suffix = null;
		
		int i = filename.lastIndexOf('.');
			
		// A dot at the very start of the path or as its last character gives null, which accept
		// treats as not an image.
		if (i>0 && i<filename.length()-1)
		{
			suffix = filename.substring(i+1).toLowerCase();
		}
			
		return suffix;
	}
}
