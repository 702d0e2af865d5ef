/*
 * Writes a quiz question set to disk under one root directory. It produces an init file listing
 * each set and its index path, an HTML page per question and per answer, and a per-set text index
 * of page and icon paths. Chosen images are copied beside the pages that show them. Pages are the
 * constructor's HTML fragments wrapped around caller text. Set and question directories must be
 * made with createDirectory first, since FileWriter does not create missing parents. Write
 * failures print a message and end the JVM with System.exit(-1); getNumberOfSets, which reads the
 * init file back, returns -1 instead.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

public class FileAccess
{
	/**
	 * These are page fragments. A text page is the Top fragment, the caller's text and HTMLbottom.
	 * An image page is the ImageTop fragment, the image's bare file name, the Middle fragment, the
	 * text and HTMLbottom. Because src holds only the file name, it is resolved against the page's
	 * own folder, which is why each image is copied into the directory of the page that shows it.
	 */
	private String questionHTMLTop = null;
	private String questionHTMLTopImage=null;
	private String questionHTMLMiddleImage=null;
	private String correctAnsHTMLTop = null;
	private String correctAnsImageHTMLTop=null;
	private String correctAnsImageHTMLMiddle=null;
	private String falseAnsHTMLTop = null;
	private String falseAnsImageHTMLTop=null;
	private String falseAnsImageHTMLMiddle=null;
	private String HTMLbottom = null;
    
    /**
     * The only constructor always overwrites this default.
     */
    private String directory = "questionset";
    
    public FileAccess(String directory)
    {
		// This is the root for every path built below. Parts are joined with "/", so a root ending
		// in "/" gives a doubled separator in the stored paths.
		this.directory = directory;
		
		questionHTMLTop = "<head>\n" +"</head>\n"+"<body>\n" +"<p>";

		questionHTMLTopImage = "<head>\n" +"</head>\n"+"<body>\n" +"<img src=\"";

		questionHTMLMiddleImage = "\" width=\"100\" height=\"100\">\n" +"<p>";

		correctAnsHTMLTop = "<head>\n" +"</head>\n"+"<body>\n" +"<h4>Correct</h4>\n" +"<p>";

		correctAnsImageHTMLTop = "<head>\n" +"</head>\n"+"<body>\n" +"<img src=\"";

		correctAnsImageHTMLMiddle = "\" width=\"100\" height=\"100\">\n" +"<h4>Correct</h4>\n" +"<p>";

		falseAnsHTMLTop = "<head>\n" +"</head>\n"+"<body>\n" +"<h4>Wrong</h4>\n" +"<p>";

		falseAnsImageHTMLTop = "<head>\n" +"</head>\n"+"<body>\n" +"<img src=\"";

		falseAnsImageHTMLMiddle = "\" width=\"100\" height=\"100\">\n" +"<h4>Wrong</h4>\n" +"<p>";
		
		HTMLbottom = "</p>\n" +"</body>";
	}
	
	public void createQuestionSetDetails(String name, int quesSetNum)
	{
		//creat init file details
		try
		{
			//make directories
			File temp = new File(directory);
			// The boolean result is ignored; if the root still does not exist, the FileWriter
			// below throws and the catch exits.
			temp.mkdirs();
			
			FileWriter init = new FileWriter(directory+"/"+"init.txt",false);
			String temp2 = name+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"questionSet"+quesSetNum+".txt\n";
			init.write(temp2);
			
			//close
			init.close();
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create question set start up file");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	/**
	 * Uses the same line format as createQuestionSetDetails but appends, so earlier sets stay
	 * listed. It does not make the root, so that directory must already exist.
	 */
	public void addQuestionSetDetails(String name, int quesSetNum)
	{
		//creat init file details
		try
		{
			FileWriter init = new FileWriter(directory+"/"+"init.txt",true);
			String temp2 = name+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"questionSet"+quesSetNum+".txt\n";
			init.write(temp2);
			
			//close
			init.close();
		}
		catch (IOException e)
		{
			System.out.println("Couldn't add to question set start up file");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	/**
	 * The argument may be a nested relative path such as "set1/q1", and mkdirs makes each missing
	 * level. Question pages need setN, and answer pages need setN/qM.
	 */
	public void createDirectory(String severalDirectories)
	{
		//make directory
		File temp = new File(directory+"/"+severalDirectories);
		temp.mkdirs();
	}
	
	//creats a question html page text only
	public void createQuestionFile(int quesSetNum,int quesNum, String question)
	{
		//create question html page
		try
		{
			// Writes setN/questionM.html, replacing any earlier page with that number. The
			// question text is inserted as is, so any markup in it is kept.
			FileWriter writer = new FileWriter(directory+"/"+"set"+quesSetNum+"/"+"question"+quesNum+".html",false);
			
			String temp = questionHTMLTop + question + HTMLbottom;
			
			//write the bytes
			writer.write(temp);
			
			//close
			writer.close();
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create question html file");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	//creats a question html page with pic
	public void createQuestionFile(int quesSetNum,int quesNum, String question, File image)
	{
		//create question html page
		try
		{
			// Uses the same page path as the text-only version, so whichever overload runs last
			// for a question number wins.
			FileWriter writer = new FileWriter(directory+"/"+"set"+quesSetNum+"/"+"question"+quesNum+".html",false);
		
			String temp = questionHTMLTopImage + image.getName() + questionHTMLMiddleImage+ question + HTMLbottom;
			
			//write the bytes
			writer.write(temp);
			
			//copy image to set directory
			String copyTo = directory+"/"+"set"+quesSetNum+"/"+image.getName();
			// copyImageFile handles its own errors and exits on failure, so the catch here covers
			// only the page writer.
			copyImageFile(image,copyTo);
			
			//close
			writer.close();
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create question image html file");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	//creats a correct answer html page text only
	public void createCorrectFile(int quesSetNum,int quesNum, String correctAns)
	{			
		//create correct answer html page
		try
		{
			// Answer pages sit one level deeper than question pages, in setN/qM, so that folder
			// must already exist.
			FileWriter writer = new FileWriter(directory+"/"+"set"+quesSetNum+"/q"+quesNum+"/"+"correctAnswer.html",false);
			
			String temp = correctAnsHTMLTop + correctAns + HTMLbottom;
			
			//write the bytes
			writer.write(temp);
		
			//close
			writer.close();
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create correct answer html file");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	//creats a correct answer html page with pic
	public void createCorrectFile(int quesSetNum,int quesNum, String correctAns, File image)
	{
		//create correct answer html page
		try
		{
			FileWriter writer = new FileWriter(directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"correctAnswer.html",false);
		
			String temp = correctAnsImageHTMLTop + image.getName() + correctAnsImageHTMLMiddle + correctAns + HTMLbottom;
			
			//write the bytes
			writer.write(temp);
		
			//copy image to set directory
			String copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+image.getName();
			// The image goes into setN/qM, the same folder as correctAnswer.html, so the bare src
			// name resolves.
			copyImageFile(image,copyTo);
		
			//close
			writer.close();
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create correct answer image html file");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	//creats a false answer html page text only
	public void createFalseFile(int quesSetNum,int quesNum,int falseNum, String falseAns)
	{			
		//create false answer html page
		try
		{
			// falseNum selects falseAnswerK.html. The index written by createQuestionSetFile lists
			// only falseAnswer1 to falseAnswer3.
			FileWriter writer = new FileWriter(directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer"+falseNum+".html",false);
			
			String temp = falseAnsHTMLTop + falseAns + HTMLbottom;
			
			//write the bytes
			writer.write(temp);
		
			//close
			writer.close();
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create false answer html file");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	//creats a false answer html page with pic
	public void createFalseFile(int quesSetNum,int quesNum,int falseNum, String falseAns, File image)
	{
		//create false answer html page
		try
		{
			FileWriter writer = new FileWriter(directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer"+falseNum+".html",false);
			
			String temp = falseAnsImageHTMLTop + image.getName() + falseAnsImageHTMLMiddle + falseAns + HTMLbottom;
			
			//write the bytes
			writer.write(temp);
			
			//copy image to set directory
			String copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+image.getName();
			copyImageFile(image,copyTo);
			
			//close
			writer.close();
			
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create false answer html file");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	public void createQuestionSetFile(int quesSetNum,int quesNum,String correctOption,File correctIcon,
	String falseOption1,File falseIcon1,String falseOption2,File falseIcon2,String falseOption3,File falseIcon3)
	{
		//append question details to the question set file
		try
		{
			// Append mode lets calls for successive question numbers build up one index per set.
			FileWriter writer = new FileWriter(directory+"/"+"set"+quesSetNum+"/"+"questionSet"+quesSetNum+".txt",true);
					
			String temp = directory+"/"+"set"+quesSetNum+"/"+"question"+quesNum+".html\n"+correctOption
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+correctIcon.getName()
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"correctAnswer.html\n"+falseOption1
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon1.getName()
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer1.html\n"+falseOption2
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon2.getName()
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer2.html\n"+falseOption3
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon3.getName()
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer3.html\n";
			
			//write the bytes
			writer.write(temp);
		
			//copy image to set directory
			String copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+correctIcon.getName();
			copyImageFile(correctIcon,copyTo);
			copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon1.getName();
			copyImageFile(falseIcon1,copyTo);
			copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon2.getName();
			copyImageFile(falseIcon2,copyTo);
			copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon3.getName();
			copyImageFile(falseIcon3,copyTo);
			
			//close
			writer.close();
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create question set question details file: Has text + image");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	public void createQuestionSetFile(int quesSetNum,int quesNum,File correctIcon,File falseIcon1,File falseIcon2,File falseIcon3)
	{
		//append question details to the question set file
		try
		{
			FileWriter writer = new FileWriter(directory+"/"+"set"+quesSetNum+"/"+"questionSet"+quesSetNum+".txt",true);
					
			String temp = directory+"/"+"set"+quesSetNum+"/"+"question"+quesNum+".html\n"
						+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+correctIcon.getName()+"\u00ac"
						+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"correctAnswer.html\n"
						+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon1.getName()+"\u00ac"
						+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer1.html\n"
						+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon2.getName()+"\u00ac"
						+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer2.html\n"
						+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon3.getName()+"\u00ac"
						+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer3.html\n";
			
			//write the bytes
			writer.write(temp);
		
			//close the writer
			writer.close();
			
			//copy image to set directory
			String copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+correctIcon.getName();
			copyImageFile(correctIcon,copyTo);
			copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon1.getName();
			copyImageFile(falseIcon1,copyTo);
			copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon2.getName();
			copyImageFile(falseIcon2,copyTo);
			copyTo = directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+falseIcon3.getName();
			copyImageFile(falseIcon3,copyTo);
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create question set question details file: Has images only");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	public void createQuestionSetFile(int quesSetNum,int quesNum,String correctOption,String falseOption1,String falseOption2,String falseOption3)
	{
		//append question details to the question set file
		try
		{
			FileWriter writer = new FileWriter(directory+"/"+"set"+quesSetNum+"/"+"questionSet"+quesSetNum+".txt",true);
					
			String temp = directory+"/"+"set"+quesSetNum+"/"+"question"+quesNum+".html\n"+correctOption
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"correctAnswer.html\n"+falseOption1	
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer1.html\n"+falseOption2
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer2.html\n"+falseOption3
						+"\u00ac"+directory+"/"+"set"+quesSetNum+"/"+"q"+quesNum+"/"+"falseAnswer3.html\n";
			
			//write the bytes
			writer.write(temp);
		
			//close
			writer.close();
		}
		catch (IOException e)
		{
			System.out.println("Couldn't create question set question details file: Has text only");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	/**
	 * Copies one byte per read() and write() call, stopping when read() returns -1 at end of
	 * stream. It creates or overwrites the destination, whose folder must already exist.
	 */
	private void copyImageFile(File image,String copyTo)
	{
		try
		{
			File outputFile = new File(copyTo);
			FileInputStream inputStream = new FileInputStream(image);
			FileOutputStream outputStream = new FileOutputStream(outputFile);
			
			//read the first byte
			int nextByte = inputStream.read();
			
			//while the byte isnt the end of file byte
			while(nextByte!=-1)
			{
				outputStream.write(nextByte);
				nextByte = inputStream.read();
			}
			
			inputStream.close();
			outputStream.close();
		}
		catch (FileNotFoundException e)
		{
			// FileNotFoundException can come from either stream constructor, so this branch is
			// also reached when the destination cannot be opened.
			System.out.println("Couldn't find the image file to copy! Please fix the problem before re-trying");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
		catch (IOException e)
		{
			System.out.println("Couldn't copy an image file for an unknown reason! Please fix the problem before trying again");
			System.out.println("Program will now exit");
			e.printStackTrace();System.exit(-1);
		}
	}
	
	//method to find out how many question sets are on a system
	//get passed "init.txt" file
	public int getNumberOfSets(File initFile)
	{
		try
		{
			// Expects the init.txt written by createQuestionSetDetails. Unlike the writers, a
			// missing or unreadable file returns -1 rather than ending the program.
			FileReader reader = new FileReader(initFile);
			
			BufferedReader buff = new BufferedReader(reader);
			
			//read first line
			
			//tokenise the string
			StringTokenizer token = new StringTokenizer(buff.readLine(),"/");
			
			//throw away all tokens up to the last one
			int tokensToSkip = token.countTokens() - 1;
			for(int q = 0 ; q < tokensToSkip ; q++)
			{
				token.nextToken();
			}
			
			// The first line must point at questionSet1.txt; otherwise -1 is returned without
			// counting.
			if(token.nextToken().equals("questionSet1.txt"))
			{
				int numOfSets = 1;
				
				// Counts each further line as one set, so a three-line file gives 3; the contents
				// of those lines are not checked.
				while(buff.readLine()!=null)
				{
					numOfSets++;
				}
				
				reader.close();
				
				return numOfSets;
			}
			else
			{
				reader.close();
				
				return -1;
			}
		}
		catch (FileNotFoundException e)
		{
			System.err.println("The file \""+initFile.getName()+"\" wasn't found");

			return -1;
		}
		catch (IOException e)
		{
			System.err.println("The file \""+initFile.getName()+"\" couldn't be read!");

			return -1;
		}
	}
}
