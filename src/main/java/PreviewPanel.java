/*
 * Shows an ImagePreviewer under a centred caption label in an etched panel; removeImage clears the
 * previewer through configure(null,false).
 */
import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PreviewPanel extends JPanel
{
	private JLabel label;
	private ImagePreviewer previewer;
	
	public PreviewPanel(ImagePreviewer previewer,String name)
	{
		this.previewer = previewer;
		label = new JLabel(name,JLabel.CENTER);
		// Preferred size 150x100 pixels.
		setPreferredSize(new Dimension(150,100));
		setBorder(BorderFactory.createEtchedBorder());
		setLayout(new BorderLayout());
		label.setBorder(BorderFactory.createEtchedBorder());
		add(label,BorderLayout.NORTH);
		add(previewer,BorderLayout.CENTER);
	}
	
	public void removeImage()
	{
		previewer.configure(null,false);
	}
	
	public void refreshScreen()
	{
		validate();
		repaint();
	}
		

}
