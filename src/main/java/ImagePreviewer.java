/*
 * A label that previews an image file scaled to the label's current inner size, with the file path
 * as its tooltip; passing null clears both. When display is true and the original image is over
 * 200 pixels on either side, an information dialog warns about its size. The dialog adds a line
 * about slow saving when the file is 50000 bytes or more.
 */
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class ImagePreviewer extends JLabel
{	
	private ImageIcon icon;
		
	public void configure(File imageFile, boolean display)
	{
		Dimension panelSize = getSize();
			
		Insets panelInsets = getInsets();
			
		if(imageFile != null)
		{
			ImageIcon tempIcon = new ImageIcon(imageFile.getPath());
         	
			// The target size is the label's size minus its insets, so the image is stretched to
			// fill rather than kept in proportion. For example, a 300 by 300 label with 5-pixel
			// insets on each side gives a 290 by 290 image.
			icon = new ImageIcon(tempIcon.getImage().getScaledInstance(panelSize.width - panelInsets.left - panelInsets.right, panelSize.height - panelInsets.top - panelInsets.bottom, Image.SCALE_SMOOTH));
				
			setIcon(icon);
			
			setToolTipText(imageFile.getPath());
			
			// The check uses the unscaled icon's dimensions, not the scaled preview.
			if(tempIcon.getIconHeight() > 200 || tempIcon.getIconWidth() > 200)
			{
				if(display)
				{
					//warning message
					Object[] message = new Object[5];
					
					// The dialog shows each of the five entries as its own line, so the empty
					// strings act as spacers.
					if(imageFile.length() >= 50000)
					{
						message[0] = "File "+imageFile.getName()+" is very big and could cause problems in saving and viewing the questionsets";
						message[1] = "";
						message[2] = "When saving details expect it to take a short amount of time.";
						message[3] = "";
						message[4] = "Consider changing the image size to 200 by 200 pixels";
					}
					else
					{
						message[0] = "File "+imageFile.getName()+" is very big and could cause problems in saving and viewing the questionsets";
						message[1] = "";
						message[2] = "";
						message[3] = "Consider changing the image size to 200 by 200 pixels";
						message[4] = "";
					}
					
					//put warning message on screen
					JOptionPane.showMessageDialog(this,message,"Big image file",JOptionPane.INFORMATION_MESSAGE);
				}
			}
		}
		else
		{
			setIcon(null);
			
			setToolTipText(null);
		}
	}
}
