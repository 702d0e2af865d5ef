/*
 * Collects multiple choice questions one at a time through a Swing frame, grouped into numbered
 * question sets stored under a directory. The constructor asks whether to extend an existing
 * question set or start a new one, gathers the directory, set count, set name and question count
 * through dialogs, records the set through FileAccess and shows a QuestionDetailsPanel. Each
 * accepted press of the save button saves the panel, then advances the question number and, past
 * the set's last question, the set number, swapping in a fresh panel. The fields act as shared
 * counters between the constructor, the chooser listener and actionPerformed, and the program
 * exits after the last question of the last set.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The frame is the listener for its own two buttons, and actionPerformed tells them apart by their
 * action command.
 */
public class MultipleChoiceQuestionGenerator extends JFrame implements ActionListener 
{
	private QuestionDetailsPanel questionDetailsPanel = null;
	private JButton saveDetailsButton = new JButton("Save Question Details");
	private JButton refreshScreenButton = new JButton("Refresh Screen");

	/**
	 * Number of the last set to enter rather than the count of new sets: in add mode it is the
	 * existing count plus the sets being added.
	 */
	private int numberOfSetsWanted = 0;
	/**
	 * One-based number of the set being entered, also passed to FileAccess and each
	 * QuestionDetailsPanel.
	 */
	private int currentQuestionSetNum = 0;
	private int numberOfQuestions = 0;
	/**
	 * One-based position of the question within the current set, reset to 1 at each new set.
	 */
	private int currentQuestionNumber = 0;
	private FileAccess fileCreator = null;
	private String name = "";
	private JScrollPane scrollPane = null;
	private JPanel bottomMenu = null;
	
	/**
	 * Replaced in both modes before any saving, and passed to saveDetails on every save.
	 */
	private String directoryName = "questionset"; //default name
	
	public MultipleChoiceQuestionGenerator()
	{
		Dimension screenSize = new Dimension(Toolkit.getDefaultToolkit().getScreenSize());
		// Full screen width with 50 pixels taken off the height, e.g. a 1920x1080 screen gives a
		// 1920x1030 frame.
		Dimension frameSize = new Dimension(screenSize.width,screenSize.height-50);
		setSize(frameSize);
		setTitle("Question Generator");
		getContentPane().setLayout(new BorderLayout());
		// Closing the window ends the whole JVM, not only this frame.
		addWindowListener(new WindowAdapter()
						  {
								public void windowClosing(WindowEvent e)
								{
									dispose();
									System.exit(0);
								}
						  }
								
		);
		// Shown before the first dialog so the confirm dialog has a visible parent frame.
		setVisible(true);
		// Yes, No and closing the dialog each lead to a separate branch below; closing counts as
		// quitting.
		int tempInt = JOptionPane.showConfirmDialog(this,"Would you like to add sets to an existing question set?","Mode of Operation...",JOptionPane.YES_NO_OPTION);
		//if the operation chosen by the user is to add more question sets to a question set.
		if(tempInt == JOptionPane.YES_OPTION)
		{
			JFileChooser fc = new JFileChooser(System.getProperty("user.dir"));
			// Non-modal with no owner, so the constructor returns at once and the rest of add-mode
			// setup happens inside the chooser listener.
			final JDialog jd = new JDialog((Frame)null,"Choose the Question set start up file to use...",false);
			jd.getContentPane().add(fc);
			jd.setTitle("Choose the Question set start up file to add sets to");
			jd.pack();
			jd.setVisible(true);
			fc.setFileFilter(new TextFileFilter());
			// The chooser fires this for both Open (APPROVE_SELECTION) and Cancel, so both cases
			// are handled here.
			fc.addActionListener( new ActionListener()
								  {
										public void actionPerformed(ActionEvent ae)
										{
											File file = fc.getSelectedFile();
											if (ae.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) 
											{
												// Keeps only the last path component of the chosen
												// file's folder, e.g. a folder with tokens home, u,
												// quiz skips two and keeps quiz.
												StringTokenizer tempToken = new StringTokenizer(fc.getCurrentDirectory().toString(),System.getProperty("file.separator"));
												int numOfTokens = tempToken.countTokens();
												for(int i=0;i < numOfTokens-1;i++)
												{
													tempToken.nextToken();
												}
												directoryName = tempToken.nextToken();
												fileCreator = new FileAccess(directoryName);
												// A result of -1 marks a file that is not a valid
												// start-up file; any other value is the number of
												// sets already stored.
												int temp = fileCreator.getNumberOfSets(file);
												if (temp != -1)
												{  
													jd.setVisible(false);
													// New sets continue the numbering, e.g. with 3
													// existing sets the first added set is number 4.
													currentQuestionSetNum = temp+1;
													currentQuestionNumber=1;
													int tempAddToLast = getNumberOfQuestionSets("Please enter the number of question sets you wish to add");
													// Adding 2 sets to 3 existing gives 5, the number of
													// the last set.
													numberOfSetsWanted = tempAddToLast + temp;
													name = getQuestionSetName(currentQuestionSetNum,numberOfSetsWanted);
													numberOfQuestions = getNumberOfQuestions(name);
													fileCreator.addQuestionSetDetails(name,currentQuestionSetNum);
													setUpQuestionDetailsPanel(name,currentQuestionSetNum,currentQuestionNumber,numberOfQuestions);
												}
												else
												{
													// The chooser dialog stays open, so the user can
													// pick another file.
													JOptionPane.showMessageDialog(null,"You need to select a valid question set start up file","Not a valid init file!",JOptionPane.ERROR_MESSAGE);
												}	
											}
											else
											{
												int tempInt = JOptionPane.showConfirmDialog(null,"Did you mean to quit? Otherwise please select the directory with the current questionset sets","About to quit...",JOptionPane.YES_NO_OPTION);
												// Answering No leaves the chooser open for another
												// choice.
												if(tempInt == JOptionPane.YES_OPTION)
												{
													JOptionPane.showMessageDialog(null,"Sorry to see you go so soon...hope you come back","Quitting",JOptionPane.INFORMATION_MESSAGE);
													dispose();
													System.exit(0);
												}
											}
										}	
								  }
			);   
		}
		//if the option chosen by the user is to create a new question set
		else if(tempInt == JOptionPane.NO_OPTION)
		{
			// New mode: the directory must not already exist, and the set details are created
			// rather than added.
			directoryName = getDirectoryNameFromUser();
			fileCreator = new FileAccess(directoryName);
			numberOfSetsWanted = getNumberOfQuestionSets("Please enter the number of question sets you wish to create");
			currentQuestionSetNum = 1;
			currentQuestionNumber=1;
			name = getQuestionSetName(currentQuestionSetNum,numberOfSetsWanted);
			numberOfQuestions = getNumberOfQuestions(name);
			fileCreator.createQuestionSetDetails(name,currentQuestionSetNum);
			setUpQuestionDetailsPanel(name,currentQuestionSetNum,currentQuestionNumber,numberOfQuestions);
		}
		else  //if user quits, then exit program
		{
			JOptionPane.showMessageDialog(this,"Sorry to see you go so soon...hope you come back","Quitting",JOptionPane.INFORMATION_MESSAGE);
			dispose();
			System.exit(0);
		}
	}
	
	/**
	 * Builds the question view and the bottom menu; each call adds this frame as a listener to the
	 * shared buttons again, so it is called once per run.
	 */
	private void setUpQuestionDetailsPanel(String name, int setNumber,int questionNumber,int numberOfQuestions)
	{
		questionDetailsPanel = new QuestionDetailsPanel(name,setNumber,questionNumber,numberOfQuestions);
		scrollPane = new JScrollPane(questionDetailsPanel);
		bottomMenu = new JPanel(new FlowLayout());
		saveDetailsButton.addActionListener(this);
		saveDetailsButton.setToolTipText("Save Question Data");
		refreshScreenButton.addActionListener(this);
		refreshScreenButton.setToolTipText("Redraw the Screen");
		bottomMenu.add(saveDetailsButton);
		bottomMenu.add(refreshScreenButton);
		getContentPane().add(scrollPane,BorderLayout.CENTER);
		getContentPane().add(bottomMenu,BorderLayout.SOUTH);
		validate();
		repaint();
	}
	
	/*
	  * The screen will popup an input screen for the number of question sets.
	  * If the user presses cancel or supplies a value that is not a positive number
	  * do not let him proceed with anything.
	*/	
	private int  getNumberOfQuestionSets(String message)
	{
		// Starts at -1 so the loop prompts at least once.
		int numberOfSets = -1;   
		String messageFromNumberOfSetsInputDialog = null;
		// Repeats until a positive integer is entered; Cancel cannot leave the loop.
		while(numberOfSets <= 0)
		{
			try
			{
				messageFromNumberOfSetsInputDialog = JOptionPane.showInputDialog(message);
				numberOfSets = Integer.parseInt(messageFromNumberOfSetsInputDialog);
 			}
			catch(NumberFormatException e)
			{
				// showInputDialog returns null on Cancel, and parseInt(null) throws
				// NumberFormatException, so null here means the user cancelled.
				if(messageFromNumberOfSetsInputDialog == null)
				{
					JOptionPane.showMessageDialog(this,"You cannot quit at this time!","You tried to quit",JOptionPane.ERROR_MESSAGE);
				}
				else
				{
					JOptionPane.showMessageDialog(this,"You need to input a number greater than 0","NumberFormat Error",JOptionPane.ERROR_MESSAGE);				
				}
			}
			// Catches parsed values of zero or below, e.g. -3 parses without an exception and is
			// rejected here.
			if((numberOfSets <=0) & (messageFromNumberOfSetsInputDialog != null))
			{
				JOptionPane.showMessageDialog(this,"The number needs to be positive!","Invalid Negative Value",JOptionPane.ERROR_MESSAGE);
			}
		}
		return numberOfSets;
	}
	
	/*
	  * The screen will popup an input screen for the question set name only.
	  * If the user presses cancel instead of typing the name or supply a blank empty name
	  * do not let him proceed with anything.
	*/
	private String getQuestionSetName(int currentQuestionSetNum,int numberOfSets)
	{
		String questionSetName = "";
		// Only null and the empty string are rejected, so a name made of spaces is accepted.
		while ((questionSetName == null) || (questionSetName.equals("")))
		{
			questionSetName = JOptionPane.showInputDialog( "Please enter the name of question set "+currentQuestionSetNum+" of "+numberOfSets);
			if((questionSetName == null) || (questionSetName.equals("")))
			{
				if(questionSetName == null)
				{
					JOptionPane.showMessageDialog(this,"You cannot quit at this time!","You tried to quit",JOptionPane.ERROR_MESSAGE);
				}
				else
				{
					JOptionPane.showMessageDialog(this,"The name cannot be left blank!","Invalid Name Value",JOptionPane.ERROR_MESSAGE);				
				}
			}	
		}
		return questionSetName;
	}
	
	private String getDirectoryNameFromUser()
	{
		String tempName = "";
		boolean dirExists = false;
		// Loops while the answer is null, empty, exactly one space, or names an existing
		// directory; other blank strings such as two spaces pass.
		while((tempName == null) || (tempName.equals("")) || (tempName.compareToIgnoreCase(" ")==0) || dirExists)
		{
			tempName = JOptionPane.showInputDialog( "Please enter root directory you want to store the files in");
			if(tempName == null)
			{
				JOptionPane.showMessageDialog(this,"You cannot quit at this time!","You tried to quit",JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				if(tempName.equals(""))
				{
					JOptionPane.showMessageDialog(this,"The root directory name cannot be left blank!","Invalid Name Value",JOptionPane.ERROR_MESSAGE);
				}
				else
				{
					if (tempName.compareToIgnoreCase(" ")==0)
					{
						JOptionPane.showMessageDialog(this,"The root directory name cannot contain blanks!","Invalid Name Value",JOptionPane.ERROR_MESSAGE);
					}
					else
					{
						// A relative name is checked against the working directory.
						if (new File(tempName).isDirectory())
						{
							dirExists = true;
							JOptionPane.showMessageDialog(this,"That directory already exists! Choose a new name","Directory Exists",JOptionPane.ERROR_MESSAGE);
						}	
						else
						{
							dirExists = false;
						}
					}
				}
			}	
		}
		return tempName;
	}
	
	/*
	  * The screen will popup an input screen for the number of questions in a set.
	  * If the user presses cancel or supplies a value that is not a positive number
	  * do not let him proceed with anything.
	*/
	private int getNumberOfQuestions(String questionSetName)
	{
		int numberOfQuestions = -1;
		String temp = null;
		// Same prompting rule as getNumberOfQuestionSets: only a positive integer ends the loop.
		while(numberOfQuestions <= 0)
		{
			try
			{
				temp = JOptionPane.showInputDialog( "Please enter the number of questions for set "+questionSetName);
				numberOfQuestions = Integer.parseInt(temp);
			}
			catch (NumberFormatException e)
			{
				if(temp == null)
				{
					JOptionPane.showMessageDialog(this,"You cannot quit at this time!","You tried to quit",JOptionPane.ERROR_MESSAGE);
				}
				else
				{
					JOptionPane.showMessageDialog(this,"You need to input a number greater than 0","NumberFormat Error",JOptionPane.ERROR_MESSAGE);				
				}
			}		
			if((numberOfQuestions <=0) & (temp !=null))
			{
				JOptionPane.showMessageDialog(this,"The number needs to be positive!","Invalid Negative Value",JOptionPane.ERROR_MESSAGE);
			}
		}
		return numberOfQuestions;
	}
	
	/**
	 * Button action commands default to their labels, so these strings must match the button
	 * texts.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getActionCommand().equals("Save Question Details"))
		{
			// Returns 0 when the input is complete; 1, 2 and 3 select the error messages below,
			// and in those cases nothing is saved and no counter moves.
			int temp = questionDetailsPanel.validateInput();
			if(temp == 0)
			{
				questionDetailsPanel.saveDetails(directoryName);
				//incrementing the question number
				if(currentQuestionSetNum <= numberOfSetsWanted)
				{
					// E.g. with 3 questions, saving question 3 makes this 4 and falls through to
					// the next set.
					currentQuestionNumber++;
					if(currentQuestionNumber <= numberOfQuestions)
					{
						// Only the scroll pane is replaced; the bottom menu stays. add with no
						// constraint places the new pane in BorderLayout.CENTER.
						getContentPane().remove(scrollPane);
						questionDetailsPanel = new QuestionDetailsPanel(name,currentQuestionSetNum,currentQuestionNumber,numberOfQuestions); 
						scrollPane = new JScrollPane(questionDetailsPanel);
						getContentPane().add(scrollPane); 
						validate();
						repaint();
						setVisible(true);
					}
					else  //if we have gone through all the questions then we go the next set
					{
						currentQuestionSetNum++;
						if(currentQuestionSetNum <= numberOfSetsWanted)
						{
							name = getQuestionSetName(currentQuestionSetNum,numberOfSetsWanted);
							numberOfQuestions = getNumberOfQuestions(name);
							// Every set after the first is recorded with addQuestionSetDetails, in
							// both modes.
							fileCreator.addQuestionSetDetails(name,currentQuestionSetNum); 
							getContentPane().remove(scrollPane);
							// Reset before building the panel so the new set starts at question 1.
							currentQuestionNumber = 1;
							questionDetailsPanel = new QuestionDetailsPanel(name,currentQuestionSetNum,currentQuestionNumber,numberOfQuestions);
							scrollPane = new JScrollPane(questionDetailsPanel);
							getContentPane().add(scrollPane);
							validate();
							repaint();
							setVisible(true);
						}
						else //we finished with all the questions that we can input
						{
							//tell the user that all previous question sets are still saved up to present
							JOptionPane.showMessageDialog(this,"Your question set data has now been saved!","Bye Bye",JOptionPane.INFORMATION_MESSAGE);
							// Every question was written when its save was accepted, so exiting
							// here loses nothing already entered.
							System.exit(0);
						}
						
					}
				}
			}
			else if(temp==1)
			{
				JOptionPane.showMessageDialog(this,"All your options need images","Invalid Data",JOptionPane.INFORMATION_MESSAGE);
			}
			else if(temp == 2)
			{
				JOptionPane.showMessageDialog(this,"All your options require text or none can have any","Invalid Data",JOptionPane.INFORMATION_MESSAGE);
			}
			else if(temp==3)
			{
				JOptionPane.showMessageDialog(this,"You need to provide textual options or image options at the very least!","Invalid Data",JOptionPane.INFORMATION_MESSAGE);
			}	
		}
		else if (e.getActionCommand().equals("Refresh Screen"))
		{
			validate();
			repaint();
			// Lets the panel redraw its own contents after the frame is laid out again.
			questionDetailsPanel.refresh();
		}
	}
	
	/**
	 * The constructor itself drives the whole dialog sequence, so main only creates the frame.
	 */
	public static void main(String args[])
	{
    	System.out.println("Starting MultipleChoiceQuestionGenerator...");
		new MultipleChoiceQuestionGenerator();
 	}

		
}
