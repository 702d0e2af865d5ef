import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ImageFileFilter extends FileFilter 
{
	public boolean accept(File file)
	{
		boolean isJPG = false;
			
		isJPG = file.isDirectory();
		
		//if not a directory, check the image suffix
		if(!isJPG)
		{
			String suffix = getSuffix(file);
					
			if(suffix != null)
			{
				isJPG = suffix.equals("jpg");
						
				if(!isJPG)
					isJPG = suffix.equals("jpeg");
					
				if(!isJPG)
					isJPG = suffix.equals("gif");
			}
		}
		
		return isJPG;
	}
		
	public String getDescription()
	{
		return ("Image Files (*.jpg, *.jpeg, *.gif)");
	}
		
	private String getSuffix(File file)
	{
		String end = file.getPath();
		String type = null;
		
		int i = end.lastIndexOf('.');
			
		if (i>0 && i<end.length()-1)
		{
			type = end.substring(i+1).toLowerCase();
		}
			
		return type;
	}
}
