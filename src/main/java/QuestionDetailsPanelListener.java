/*
 * Connects the buttons of a question-details panel to one shared file chooser that shows image
 * previews. Each known action command builds a new non-modal dialog around that chooser. It then
 * registers a one-shot listener that passes the chosen file to the matching panel setter, or null
 * for any other chooser command. That listener then removes itself and hides the dialog. A
 * property listener registered in the constructor updates the previewer whenever the chooser's
 * selection changes. The chooser, previewer and dialog fields are shared by every command.
 */
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

/**
 * An action listener that listens for buttons of a QuestionDetailsPanel.
 * 
 */
public class QuestionDetailsPanelListener implements ActionListener {
  	/**
  	 * Panel that receives each chosen file, or null, through its setter methods.
  	 */
  	private QuestionDetailsPanel parent;
  	/**
  	 * One chooser instance is reused by every dialog and opens in the directory named by the
  	 * user.dir system property.
  	 */
  	private JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
   	private ImagePreviewer previewer = new ImagePreviewer();
   	private PreviewPanel previewPanel = new PreviewPanel(previewer, "Image Previewer");
   	/**
   	 * Holds the most recently created dialog; the one-shot listeners read this field when they
   	 * fire, so they hide whichever dialog was opened last.
   	 */
   	private JDialog dialog;
   	
   	/**
   	 * Each listener is stored in a field so the anonymous class can remove itself by reference;
   	 * the field is assigned in the same expression that registers it.
   	 */
   	private ActionListener questionImageListener;
   	private ActionListener correctImageListener;
   	private ActionListener falseImage1Listener;
   	private ActionListener falseImage2Listener;
   	private ActionListener falseImage3Listener;
   	
  	/**
  	 * Same self-removal fields, for the four image-icon commands.
  	 */
  	private ActionListener correctImageIconListener;
   	private ActionListener falseImageIcon1Listener;
   	private ActionListener falseImageIcon2Listener;
   	private ActionListener falseImageIcon3Listener;
   	
   	/**
   	 * Creates a new listener.
   	 * @param parent The QuestionDetailsPanel that holds information concerning the questionnaire details.
   	 */
  	public QuestionDetailsPanelListener(QuestionDetailsPanel parent) {
  		super();
  	
  		this.parent = parent;
	     		
  		// The preview panel appears beside the file list, and the filter limits which files the
  		// chooser lists.
  		chooser.setAccessory(previewPanel);
  		chooser.setFileFilter(new ImageFileFilter());
  		chooser.addPropertyChangeListener(
  				new PropertyChangeListener() {
          	   	public void propertyChange(PropertyChangeEvent event) {
          	   		// Only selection changes update the preview; all other chooser property events
          	   		// are ignored.
          	   		if (event.getPropertyName().equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY)) {
          	   			try {
          	   				// The new value can be null when the selection is cleared, in which
          	   				// case getPath throws and the catch below clears the preview.
          	   				File f = (File) event.getNewValue();
          	   				String filename = f.getPath();          	   				
          	   				
          	   				// The dot is searched in the whole path, so a dot in a directory name
          	   				// can produce an "extension" such as "b/file", which matches nothing.
          	   				int i = filename.lastIndexOf('.');
          	   				
          	        		// Example: "/img/Cat.JPEG" yields "jpeg" after lowercasing and is
          	        		// previewed, while "/img/cat.png" yields "png" and leaves the previous
          	        		// preview in place.
          	        		if (i > 0 && i < filename.length() - 1) {
          	        		   	String extension =  filename.substring(i + 1).toLowerCase();
          	        		   	if (extension.equals("gif") ||
          	        		   		extension.equals("jpg") ||
          	        		   		extension.equals("jpeg")) {
          	        		   		previewer.configure(f, true); 
          	        		   	}
          	        		} else {
          	        			// Paths with no dot, a dot at index 0, or a trailing dot skip the
          	        			// extension test and are previewed anyway.
          	        			previewer.configure(f, true);
          	        		}
          	   			} catch (NullPointerException e) {
          	   				// A null file passed to the previewer stands for "nothing selected".
          	   				previewer.configure(null, true);
          	   			}
   	          	    } // if
					} // propertyChange
            	}
    		);
	}
  	
  	/**
  	 * Performs an action, depending on the action command that has been processed.
  	 * If the command is to insert an HTML image to the question page, a file chooser for image
  	 * files will be shown. The same applies to the other questionnaire images available.
  	 * @param ae The action event concering the action command.
  	 */
  	public void actionPerformed(ActionEvent ae) {	
   		// Commands are matched by exact string, and an unrecognised command does nothing.
   		if (ae.getActionCommand().equals("Insert Question HTML Image")) {
   			// A fresh dialog is created on every press, and because it is non-modal this method
   			// returns as soon as it is shown; the choice is handled later by the listener.
   			dialog = new JDialog((Frame) null, "Choose A Question Page Image", false);
     		// Adding the shared chooser moves it out of any earlier dialog, because a Swing
     		// component can have only one parent.
     		dialog.getContentPane().add(chooser);
    		dialog.setTitle("Choose A Question Page Image");
     		dialog.pack();
     		dialog.setVisible(true);    		
     		// The listener is registered after the dialog is shown, which works because the
     		// non-modal dialog does not block this call.
     		chooser.addActionListener(questionImageListener = 
     			new ActionListener() {
     				public void actionPerformed(ActionEvent ae) {
     					// The selected file is read before the command is checked, but it is used
     					// only when the command is APPROVE_SELECTION.
     					File file = chooser.getSelectedFile();
     					if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
     						parent.setQuestionImage(file);
     					} else {
     						// Any other command, such as cancel, clears the question image on the
     						// panel.
     						parent.setQuestionImage(null);
     					}

     					// Removing the listener keeps it from also handling events from a later
     					// dialog that reuses the same chooser.
     					chooser.removeActionListener(questionImageListener);
     					// The dialog is only hidden, and the next command creates a new one.
     					dialog.setVisible(false);
     				}
      		});     		
   		} else if (ae.getActionCommand().equals("Insert Correct HTML Image")) {    	    		
   			// The same dialog-and-listener pattern as above, routed to the correct-answer image
   			// setter.
   			dialog = new JDialog((Frame) null, "Choose Correct Answer Page Image", false);
     		dialog.getContentPane().add(chooser);
    		dialog.setTitle("Choose Correct Answer Page Image");
     		dialog.pack();
     		dialog.setVisible(true);    		
     		chooser.addActionListener(correctImageListener = 
     			new ActionListener() {
     				public void actionPerformed(ActionEvent ae) {
     					File file = chooser.getSelectedFile();
     					if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
     						parent.setCorrectImage(file);
     					} else {
     						parent.setCorrectImage(null);
     					}

     					chooser.removeActionListener(correctImageListener);
     					dialog.setVisible(false);
     				}
      		});     		
   	    } else if (ae.getActionCommand().equals("Insert False 1 HTML Image")) {
    	   		
   			// The three false-answer image branches differ only in title and setter, numbered 1 to
   			// 3.
   			dialog = new JDialog((Frame) null, "Choose False Answer Page 1 Image", false);
     		dialog.getContentPane().add(chooser);
    		dialog.setTitle("Choose False Answer Page 1 Image");
     		dialog.pack();
     		dialog.setVisible(true);    		
     		chooser.addActionListener(falseImage1Listener = 
     			new ActionListener() {
     				public void actionPerformed(ActionEvent ae) {
     					File file = chooser.getSelectedFile();
     					if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
     						parent.setFalseImage1(file);
     					} else {
     						parent.setFalseImage1(null);
     					}

     					chooser.removeActionListener(falseImage1Listener);
     					dialog.setVisible(false);
     				}
      		});     		
   	    } else if (ae.getActionCommand().equals("Insert False 2 HTML Image")) {
    	    		
   			dialog = new JDialog((Frame) null, "Choose False Answer Page 2 Image", false);
     		dialog.getContentPane().add(chooser);
    		dialog.setTitle("Choose False Answer Page 2 Image");
     		dialog.pack();
     		dialog.setVisible(true);    		
     		chooser.addActionListener(falseImage2Listener = 
     			new ActionListener() {
     				public void actionPerformed(ActionEvent ae) {
     					File file = chooser.getSelectedFile();
     					if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
     						parent.setFalseImage2(file);
     					} else {
     						parent.setFalseImage2(null);
     					}

     					chooser.removeActionListener(falseImage2Listener);
     					dialog.setVisible(false);
     				}
      		});     		
   	    } else if (ae.getActionCommand().equals("Insert False 3 HTML Image")) {
    	   		
   			dialog = new JDialog((Frame) null, "Choose False Answer Page 3 Image", false);
     		dialog.getContentPane().add(chooser);
    		dialog.setTitle("Choose False Answer Page 3 Image");
     		dialog.pack();
     		dialog.setVisible(true);    		
     		chooser.addActionListener(falseImage3Listener = 
     			new ActionListener() {
     				public void actionPerformed(ActionEvent ae) {
     					File file = chooser.getSelectedFile();
     					if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
     						parent.setFalseImage3(file);
     					} else {
     						parent.setFalseImage3(null);
     					}

     					chooser.removeActionListener(falseImage3Listener);
     					dialog.setVisible(false);
     				}
      		});     		
   	    } else if (ae.getActionCommand().equals("Insert Correct Image Icon")) {
    	   		
   			// The icon branches follow the same pattern, setting the image icon shown for the
   			// correct option.
   			dialog = new JDialog((Frame) null, "Choose Correct Option Image Icon", false);
     		dialog.getContentPane().add(chooser);
    		dialog.setTitle("Choose Correct Option Image Icon");
     		dialog.pack();
     		dialog.setVisible(true);    		
     		chooser.addActionListener(correctImageIconListener = 
     			new ActionListener() {
     				public void actionPerformed(ActionEvent ae) {
     					File file = chooser.getSelectedFile();
     					if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
     						parent.setCorrectImageIcon(file);
     					} else {
     						parent.setCorrectImageIcon(null);
     					}

     					chooser.removeActionListener(correctImageIconListener);
     					dialog.setVisible(false);
     				}
      		});    	    		
   	    } else if (ae.getActionCommand().equals("Insert False Image Icon 1")) {
    	   		
   			// The three false-option icon branches differ only in title and setter.
   			dialog = new JDialog((Frame) null, "Choose 1st False Option Image Icon", false);
     		dialog.getContentPane().add(chooser);
    		dialog.setTitle("Choose 1st False Option Image Icon");
     		dialog.pack();
     		dialog.setVisible(true);    		
     		chooser.addActionListener(falseImageIcon1Listener = 
     			new ActionListener() {
     				public void actionPerformed(ActionEvent ae) {
     					File file = chooser.getSelectedFile();
     					if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
     						parent.setFalseImageIcon1(file);
     					} else {
     						parent.setFalseImageIcon1(null);
     					}

     					chooser.removeActionListener(falseImageIcon1Listener);
     					dialog.setVisible(false);
     				}
      		});     		
   	    } else if (ae.getActionCommand().equals("Insert False Image Icon 2")) {
    	    		
   			dialog = new JDialog((Frame) null, "Choose 2nd False Option Image Icon", false);
     		dialog.getContentPane().add(chooser);
    		dialog.setTitle("Choose 2nd False Option Image Icon");
     		dialog.pack();
     		dialog.setVisible(true);    		
     		chooser.addActionListener(falseImageIcon2Listener = 
     			new ActionListener() {
     				public void actionPerformed(ActionEvent ae) {
     					File file = chooser.getSelectedFile();
     					if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
     						parent.setFalseImageIcon2(file);
     					} else {
     						parent.setFalseImageIcon2(null);
     					}

     					chooser.removeActionListener(falseImageIcon2Listener);
     					dialog.setVisible(false);
     				}
      		});     		
   	    } else if (ae.getActionCommand().equals("Insert False Image Icon 3")) {
    	  		
   			dialog = new JDialog((Frame) null, "Choose 3rd False Option Image Icon", false);
     		dialog.getContentPane().add(chooser);
    		dialog.setTitle("Choose 3rd False Option Image Icon");
     		dialog.pack();
     		dialog.setVisible(true);    		
     		chooser.addActionListener(falseImageIcon3Listener = 
     			new ActionListener() {
     				public void actionPerformed(ActionEvent ae) {
     					File file = chooser.getSelectedFile();
     					if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
     						parent.setFalseImageIcon3(file);
     					} else {
     						parent.setFalseImageIcon3(null);
     					}

     					// Like every branch, this listener removes itself before hiding the
     					// dialog, so each press handles at most one choice.
     					chooser.removeActionListener(falseImageIcon3Listener);
     					dialog.setVisible(false);
     				}
      		});     		
   	    } // if    	    
	}
}
