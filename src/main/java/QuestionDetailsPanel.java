/*
 * Builds a Swing form for one multiple-choice question: a question text, one correct and three
 * false answer texts, and an option label plus an optional icon file for each of the four answers.
 * Each text can also carry an HTML image file. Each image or icon is chosen through a button whose
 * clicks go to a single shared listener built with this panel, which is expected to call the
 * matching setter here. Each setter stores the file and updates a preview. Before saving, callers
 * can check validateInput for a 0 result, then call saveDetails, which writes every part through
 * FileAccess under a per-set, per-question directory; getTotalBytesToSave gives a size estimate
 * for that save.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class QuestionDetailsPanel extends JPanel
{

    /**
     * Editable text for the question and the four answers; saveDetails reads each with getText at
     * save time, so nothing is cached between edits and saving.
     */
    private JTextPane questionText = new JTextPane();
    private JTextPane correctAnswerText = new JTextPane();
    private JTextPane falseAnswerText1 = new JTextPane();
    private JTextPane falseAnswerText2 = new JTextPane();
    private JTextPane falseAnswerText3 = new JTextPane();

    /**
     * Buttons that pick the image stored with a question or answer text, as opposed to the four
     * icon buttons below, which pick per-option icons.
     */
    private JButton insertQuestionImage = new JButton("Insert Question HTML Image");
    private JButton insertCorrectAnswerImage = new JButton("Insert Correct HTML Image");
    private JButton insertFalseAnswerImage1 = new JButton("Insert False 1 HTML Image");
    private JButton insertFalseAnswerImage2 = new JButton("Insert False 2 HTML Image");
    private JButton insertFalseAnswerImage3 = new JButton("Insert False 3 HTML Image");

    private JButton insertCorrectImageIcon = new JButton("Insert Correct Image Icon");
    private JButton insertFalseImageIcon1 = new JButton("Insert False Image Icon 1");
    private JButton insertFalseImageIcon2 = new JButton("Insert False Image Icon 2");
    private JButton insertFalseImageIcon3 = new JButton("Insert False Image Icon 3");

    /**
     * Short option labels, 20 columns wide; an empty string counts as "not filled" throughout,
     * while text made only of spaces counts as filled.
     */
    private JTextField correctOption = new JTextField("",20);
    private JTextField falseOption1 = new JTextField("",20);
    private JTextField falseOption2 = new JTextField("",20);
    private JTextField falseOption3 = new JTextField("",20);

    /**
     * Icon files for the four options; null means none chosen. validateInput requires all four to
     * be null or all four to be set.
     */
    private File correctImageIcon = null;
    private File falseImageIcon1 = null;
    private File falseImageIcon2 = null;
    private File falseImageIcon3 = null;

    /**
     * Images attached to the question and answer texts; each is independently optional, and
     * saveDetails picks the with-image or without-image FileAccess call per field by its null
     * check.
     */
    private File questionImage = null;
    private File correctImage = null;
    private File falseImage1 = null;
    private File falseImage2 = null;
    private File falseImage3 = null;

    /**
     * Shown in the panel's border title; the two question numbers also appear there, and the set
     * and question numbers become the save directory name and the arguments of every FileAccess
     * call.
     */
    private String name = null;
    private int currentQuestionNumber = 0;
    private int totalQuestionNumber = 0;
    private int currentQuestionSetNumber = 0;

    /**
     * Each file slot has its own previewer wrapped in its own panel; the setters configure the
     * previewer and refresh redraws the panel, so the two must stay paired.
     */
    private ImagePreviewer questionHTMLImagePreviewer = new ImagePreviewer();
    private PreviewPanel questionHTMLImagePreviewPanel = new PreviewPanel(questionHTMLImagePreviewer, "HTML Image");
    private ImagePreviewer correctHTMLImagePreviewer = new ImagePreviewer();
    private PreviewPanel correctHTMLImagePreviewPanel = new PreviewPanel(correctHTMLImagePreviewer, "HTML Image");
    private ImagePreviewer false1HTMLImagePreviewer = new ImagePreviewer();
    private PreviewPanel false1HTMLImagePreviewPanel = new PreviewPanel(false1HTMLImagePreviewer, "HTML Image");
    private ImagePreviewer false2HTMLImagePreviewer = new ImagePreviewer();
    private PreviewPanel false2HTMLImagePreviewPanel = new PreviewPanel(false2HTMLImagePreviewer, "HTML Image");
    private ImagePreviewer false3HTMLImagePreviewer = new ImagePreviewer();
    private PreviewPanel false3HTMLImagePreviewPanel = new PreviewPanel(false3HTMLImagePreviewer, "HTML Image");

    private ImagePreviewer correctImageIconImagePreviewer = new ImagePreviewer();
    private PreviewPanel correctImageIconImagePreviewPanel = new PreviewPanel(correctImageIconImagePreviewer, "Icon Image");
    private ImagePreviewer false1ImageIconImagePreviewer = new ImagePreviewer();
    private PreviewPanel false1ImageIconImagePreviewPanel = new PreviewPanel(false1ImageIconImagePreviewer, "Icon Image");
    private ImagePreviewer false2ImageIconImagePreviewer = new ImagePreviewer();
    private PreviewPanel false2ImageIconImagePreviewPanel = new PreviewPanel(false2ImageIconImagePreviewer, "Icon Image");
    private ImagePreviewer false3ImageIconImagePreviewer = new ImagePreviewer();
    private PreviewPanel false3ImageIconImagePreviewPanel = new PreviewPanel(false3ImageIconImagePreviewer, "Icon Image");

    /**
     * Stores the naming values first, since the border title built below reads the parameters and
     * saveDetails later reads the fields.
     */
    public QuestionDetailsPanel(String name, int currentQuestionSetNumber, int currentQuestionNumber, int totalQuestionNumber)
    {
        this.name = name;
        this.currentQuestionNumber = currentQuestionNumber;
        this.totalQuestionNumber = totalQuestionNumber;
        this.currentQuestionSetNumber = currentQuestionSetNumber;

        JPanel main = new JPanel();
        // Five equal rows, one for the question and one for each of the four answers, added in the
        // same order below.
        main.setLayout(new GridLayout(5,1,5,5));
        main.setPreferredSize(new Dimension(900,725));

        // With set name "Geography", question 3 of 10 gives the title "Question 3 of 10 in
        // Question Set: Geography".
        main.setBorder(BorderFactory.createTitledBorder("Question " + currentQuestionNumber + " of " + totalQuestionNumber + " in Question Set: " +name));

        // One listener instance, given a reference to this panel, is attached to all nine image
        // and icon buttons, so it must tell them apart by the event source.
        QuestionDetailsPanelListener qpl = new QuestionDetailsPanelListener(this);
        insertQuestionImage.addActionListener(qpl);
        insertCorrectAnswerImage.addActionListener(qpl);
        insertFalseAnswerImage1.addActionListener(qpl);
        insertFalseAnswerImage2.addActionListener(qpl);
        insertFalseAnswerImage3.addActionListener(qpl);
        insertCorrectImageIcon.addActionListener(qpl);
        insertFalseImageIcon1.addActionListener(qpl);
        insertFalseImageIcon2.addActionListener(qpl);
        insertFalseImageIcon3.addActionListener(qpl);

        // Each setup method places these shared field components into the layout, so it must be
        // called only once per panel; adding a Swing component to a second parent removes it from
        // the first.
        main.add(this.questionSetup());
        main.add(this.correctAnsSetup());
        main.add(this.falseAns1Setup());
        main.add(this.falseAns2Setup());
        main.add(this.falseAns3Setup());

        this.add(main,BorderLayout.CENTER);
        this.setVisible(true);
    }

    /**
     * Lays out the question row: a scrolling text pane with its image button to the right, and the
     * question's image preview at the far east; unlike the answer rows it has no option label or
     * icon.
     */
    private JPanel questionSetup()
    {
        JPanel pane = new JPanel(new BorderLayout());
        pane.setPreferredSize(new Dimension(250,300));
        pane.setBorder(BorderFactory.createTitledBorder("Enter the Question Text here"));

        JPanel paneLeft = new JPanel(new BorderLayout());
        JPanel paneRight = new JPanel(new BorderLayout());

        paneLeft.add(new JScrollPane(questionText),BorderLayout.CENTER);
        paneLeft.add(insertQuestionImage,BorderLayout.EAST);

        paneRight.add(questionHTMLImagePreviewPanel,BorderLayout.EAST);

        pane.add(paneLeft,BorderLayout.CENTER);
        pane.add(paneRight,BorderLayout.EAST);

        return pane;
    }

    /**
     * Lays out the correct answer row: the answer text in the centre, the option label, its icon
     * button and a caption in a flow row beneath, and the image button to the east. The HTML image
     * preview and the icon preview sit side by side at the far east.
     */
    private JPanel correctAnsSetup()
    {
        JPanel pane = new JPanel(new BorderLayout());
        pane.setPreferredSize(new Dimension(250,300));
        pane.setBorder(BorderFactory.createTitledBorder("Enter the Correct Answer Text here"));

        JPanel input = new JPanel(new FlowLayout());
        JPanel paneLeft = new JPanel(new BorderLayout());
        JPanel paneRight = new JPanel(new BorderLayout());

        input.add(new JLabel("Option Text :"));
        input.add(correctOption);
        input.add(insertCorrectImageIcon);

        paneLeft.add(correctHTMLImagePreviewPanel,BorderLayout.CENTER);
        paneLeft.add(correctImageIconImagePreviewPanel,BorderLayout.EAST);

        paneRight.add(new JScrollPane(correctAnswerText),BorderLayout.CENTER);
        paneRight.add(input,BorderLayout.SOUTH);
        paneRight.add(insertCorrectAnswerImage,BorderLayout.EAST);

        pane.add(paneRight,BorderLayout.CENTER);
        pane.add(paneLeft,BorderLayout.EAST);

        return pane;
    }

    /**
     * Same arrangement as the correct answer row, bound to the first false answer's text, option
     * field, buttons and previews.
     */
    private JPanel falseAns1Setup()
    {
        JPanel pane = new JPanel(new BorderLayout());
        pane.setPreferredSize(new Dimension(250,300));
        pane.setBorder(BorderFactory.createTitledBorder("Enter the 1st False Answer Text here"));

        JPanel input = new JPanel(new FlowLayout());
        JPanel paneLeft = new JPanel(new BorderLayout());
        JPanel paneRight = new JPanel(new BorderLayout());

        input.add(new JLabel("Option Text :"));
        input.add(falseOption1);
        input.add(insertFalseImageIcon1);

        paneLeft.add(false1HTMLImagePreviewPanel,BorderLayout.CENTER);
        paneLeft.add(false1ImageIconImagePreviewPanel,BorderLayout.EAST);

        paneRight.add(new JScrollPane(falseAnswerText1),BorderLayout.CENTER);
        paneRight.add(input,BorderLayout.SOUTH);
        paneRight.add(insertFalseAnswerImage1,BorderLayout.EAST);

        pane.add(paneRight,BorderLayout.CENTER);
        pane.add(paneLeft,BorderLayout.EAST);

        return pane;
    }

    /**
     * Same arrangement as the correct answer row, bound to the second false answer's fields,
     * buttons and previews.
     */
    private JPanel falseAns2Setup()
    {
        JPanel pane = new JPanel(new BorderLayout());
        pane.setPreferredSize(new Dimension(250,300));
        pane.setBorder(BorderFactory.createTitledBorder("Enter the 2nd False Answer Text here"));

        JPanel input = new JPanel(new FlowLayout());
        JPanel paneLeft = new JPanel(new BorderLayout());
        JPanel paneRight = new JPanel(new BorderLayout());

        input.add(new JLabel("Option Text :"));
        input.add(falseOption2);
        input.add(insertFalseImageIcon2);

        paneLeft.add(false2HTMLImagePreviewPanel,BorderLayout.CENTER);
        paneLeft.add(false2ImageIconImagePreviewPanel,BorderLayout.EAST);

        paneRight.add(new JScrollPane(falseAnswerText2),BorderLayout.CENTER);
        paneRight.add(input,BorderLayout.SOUTH);
        paneRight.add(insertFalseAnswerImage2,BorderLayout.EAST);

        pane.add(paneRight,BorderLayout.CENTER);
        pane.add(paneLeft,BorderLayout.EAST);

        return pane;
    }

    /**
     * Same arrangement as the correct answer row, bound to the third false answer's fields,
     * buttons and previews.
     */
    private JPanel falseAns3Setup()
    {
        JPanel pane = new JPanel(new BorderLayout());
        pane.setPreferredSize(new Dimension(250,300));
        pane.setBorder(BorderFactory.createTitledBorder("Enter the 3rd False Answer Text here"));

        JPanel input = new JPanel(new FlowLayout());
        JPanel paneLeft = new JPanel(new BorderLayout());
        JPanel paneRight = new JPanel(new BorderLayout());

        input.add(new JLabel("Option Text :"));
        input.add(falseOption3);
        input.add(insertFalseImageIcon3);

        paneLeft.add(false3HTMLImagePreviewPanel,BorderLayout.CENTER);
        paneLeft.add(false3ImageIconImagePreviewPanel,BorderLayout.EAST);

        paneRight.add(new JScrollPane(falseAnswerText3),BorderLayout.CENTER);
        paneRight.add(input,BorderLayout.SOUTH);
        paneRight.add(insertFalseAnswerImage3,BorderLayout.EAST);

        pane.add(paneRight,BorderLayout.CENTER);
        pane.add(paneLeft,BorderLayout.EAST);

        return pane;
    }

    /**
     * True only when every one of the four option labels is exactly the empty string.
     */
    private boolean allTextEmpty()
    {
        if(correctOption.getText().equals("") && falseOption1.getText().equals("") && falseOption2.getText().equals("") && falseOption3.getText().equals(""))
        {
            return true;
        }
        return false;
    }

    /**
     * True only when none of the four option icons has been chosen; the HTML images of the texts
     * are not considered.
     */
    private boolean allImagesEmpty()
    {
        if(correctImageIcon == null && falseImageIcon1 == null && falseImageIcon2 == null && falseImageIcon3 == null)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns a status code: 3 when the four option labels and the four icons are all empty, 2
     * when only some labels are filled, 1 when only some icons are set, and 0 otherwise. The
     * checks run in that order, so a form with both partial labels and partial icons reports 2.
     * For example, labels "A", "B", "", "" give 2, while four empty labels with all four icons set
     * pass both checks and give 0.
     */
    protected int validateInput()
    {

        //<editor-fold defaultstate="collapsed" desc="no text or icon images present">
        if(allTextEmpty() && allImagesEmpty())
        {
            // Nothing at all to put on the options, which is reported ahead of the partial-fill
            // checks.
            return 3;
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Check for incomplete text">
        else if( (correctOption.getText().equals("") && falseOption1.getText().equals("") && falseOption2.getText().equals("") && falseOption3.getText().equals(""))
            || (!correctOption.getText().equals("") && !falseOption1.getText().equals("") && !falseOption2.getText().equals("") && !falseOption3.getText().equals("")))
        {
            //There's either all text inputed or no text present (this is fine)
        }
        else
        {
            // Reached when at least one label is filled and at least one is empty, such as a
            // filled correct label with an empty third false label.
            return 2;
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Check for incomplete icon images">
        if( (correctImageIcon == null && falseImageIcon1 == null && falseImageIcon2 == null && falseImageIcon3 == null)
            || (correctImageIcon != null && falseImageIcon1 != null && falseImageIcon2 != null && falseImageIcon3 != null))
        {
            //There's either all images present or no images present (this is fine)
        }
        else
        {
            // Reached only after the labels passed, when some but not all four icons are set.
            return 1;
        }
        //</editor-fold>

        return 0;
    }

    /**
     * Writes every part of the question under the given root path. It creates the directory first,
     * then five text files, then at most one option file, logging each step to standard output.
     * The texts are saved even when they are empty strings.
     */
    protected void saveDetails(String path)
    {
        FileAccess access = new FileAccess(path);
        // Relative directory such as "set2/q5" for set 2, question 5; it is created before any
        // file call that uses the same set and question numbers.
        access.createDirectory("set" + currentQuestionSetNumber + "/q" + currentQuestionNumber);

        //<editor-fold defaultstate="collapsed" desc="Save the question according to whether it has an image">
        if(questionImage == null)
        {
            System.out.println("Creating question file of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", without image");
            access.createQuestionFile(currentQuestionSetNumber, currentQuestionNumber, questionText.getText());
        }
        else
        {
            System.out.println("Creating question file of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", with image");
            access.createQuestionFile(currentQuestionSetNumber, currentQuestionNumber, questionText.getText(), questionImage);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Save the correct answer according to whether it has an image">
        if(correctImage == null)
        {
            System.out.println("Creating correct answer file of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", without image");
            access.createCorrectFile(currentQuestionSetNumber, currentQuestionNumber, correctAnswerText.getText());
        }
        else
        {

            System.out.println("Creating correct answer file of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", with image");
            access.createCorrectFile(currentQuestionSetNumber, currentQuestionNumber, correctAnswerText.getText(), correctImage);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Save the false answer 1 according to whether it has an image">
        if(falseImage1 == null)
        {
            System.out.println("Creating false answer file 1 of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", without image");
            access.createFalseFile(currentQuestionSetNumber, currentQuestionNumber, 1, falseAnswerText1.getText());
        }
        else
        {
            System.out.println("Creating false answer file 1 of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", with image");
            access.createFalseFile(currentQuestionSetNumber, currentQuestionNumber, 1, falseAnswerText1.getText(), falseImage1);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Save the false answer 2 according to whether it has an image">
        if(falseImage2 == null)
        {
            System.out.println("Creating false answer file 2 of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", without image");
            access.createFalseFile(currentQuestionSetNumber, currentQuestionNumber, 2, falseAnswerText2.getText());
        }
        else
        {
            System.out.println("Creating false answer file 2 of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", with image");
            access.createFalseFile(currentQuestionSetNumber, currentQuestionNumber, 2, falseAnswerText2.getText(), falseImage2);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Save the false answer 3 according to whether it has an image">
        if(falseImage3 == null)
        {
            System.out.println("Creating false answer file 3 of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", without image");
            access.createFalseFile(currentQuestionSetNumber, currentQuestionNumber, 3, falseAnswerText3.getText());
        }
        else
        {
            System.out.println("Creating false answer file 3 of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", with image");
            access.createFalseFile(currentQuestionSetNumber, currentQuestionNumber, 3, falseAnswerText3.getText(), falseImage3);
        }
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Save the images icons according to if it's been set and if the text has been set">
        if(correctImageIcon != null && !correctOption.getText().equals(""))
        {
            System.out.println("Creating questionset file of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", with imageicons and text");
            access.createQuestionSetFile(currentQuestionSetNumber, currentQuestionNumber, correctOption.getText(),correctImageIcon,falseOption1.getText(),falseImageIcon1,falseOption2.getText(),falseImageIcon2,falseOption3.getText(),falseImageIcon3);
        }
        else if(correctImageIcon != null && correctOption.getText().equals(""))
        {
            System.out.println("Creating questionset file of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", with imageicons but without text");
            access.createQuestionSetFile(currentQuestionSetNumber, currentQuestionNumber, correctImageIcon, falseImageIcon1, falseImageIcon2, falseImageIcon3);
        }
        else if(correctImageIcon == null && !correctOption.getText().equals(""))
        {
            System.out.println("Creating questionset file of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber + ", without imageicons but with text");
            access.createQuestionSetFile(currentQuestionSetNumber, currentQuestionNumber, correctOption.getText(), falseOption1.getText(), falseOption2.getText(), falseOption3.getText());
        }
        //</editor-fold>

        System.out.println("Finshed creating the files of set " + currentQuestionSetNumber + ", question number : " + currentQuestionNumber +".");
    }

    /**
     * Each setter stores the file, possibly null, and hands it to the matching previewer; the
     * panel is not redrawn here, so call refresh afterwards for the change to show.
     */
    public void setCorrectImageIcon(File file)
    {
        correctImageIcon = file;
        correctImageIconImagePreviewer.configure(correctImageIcon, false);
    }

    public void setFalseImageIcon1(File file)
    {
        falseImageIcon1 = file;
        false1ImageIconImagePreviewer.configure(falseImageIcon1, false);
    }

    public void setFalseImageIcon2(File file)
    {
        falseImageIcon2 = file;
        false2ImageIconImagePreviewer.configure(falseImageIcon2, false);
    }

    public void setFalseImageIcon3(File file)
    {
        falseImageIcon3 = file;
        false3ImageIconImagePreviewer.configure(falseImageIcon3, false);
    }

    /**
     * Setters for the HTML images follow the same store-then-configure pattern as the icon setters
     * above, each tied to its own previewer.
     */
    public void setQuestionImage(File file)
    {
        questionImage = file;
        questionHTMLImagePreviewer.configure(questionImage, false);
    }

    public void setCorrectImage(File file)
    {
        correctImage = file;
        correctHTMLImagePreviewer.configure(correctImage, false);
    }

    public void setFalseImage1(File file)
    {
        falseImage1 = file;
        false1HTMLImagePreviewer.configure(falseImage1, false);
    }

    public void setFalseImage2(File file)
    {
        falseImage2 = file;
        false2HTMLImagePreviewer.configure(falseImage2, false);
    }

    public void setFalseImage3(File file)
    {
        falseImage3 = file;
        false3HTMLImagePreviewer.configure(falseImage3, false);
    }

    /**
     * Revalidates and repaints this panel first, then asks each of the nine preview panels to
     * redraw, so new files chosen through the setters become visible.
     */
    public void refresh()
    {
        this.validate();
        this.repaint();
        correctImageIconImagePreviewPanel.refreshScreen();
        false1ImageIconImagePreviewPanel.refreshScreen();
        false2ImageIconImagePreviewPanel.refreshScreen();
        false3ImageIconImagePreviewPanel.refreshScreen();
        questionHTMLImagePreviewPanel.refreshScreen();
        correctHTMLImagePreviewPanel.refreshScreen();
        false1HTMLImagePreviewPanel.refreshScreen();
        false2HTMLImagePreviewPanel.refreshScreen();
        false3HTMLImagePreviewPanel.refreshScreen();
    }


    /**
     * Estimates how many bytes a save will write: a fixed 5000 plus the on-disk length of every
     * image and icon that is set. For example, a 20,000-byte question image and a 3,000-byte
     * correct icon give 5000 + 20000 + 3000 = 28,000.
     */
    public int getTotalBytesToSave()
    {
        // Fixed allowance counted even when no files are set, so the result is never below 5000.
        int amt = 5000;

        if(questionImage != null)
        {
            // File.length returns 0 for a file that does not exist, so a stale path adds nothing.
            // The compound += narrows each long length to int, so a total past Integer.MAX_VALUE
            // wraps around.
            amt += questionImage.length();
        }

        if(correctImage != null)
        {
            amt += correctImage.length();
        }

        if(falseImage1 != null)
        {
            amt += falseImage1.length();
        }

        if(falseImage2 != null)
        {
            amt += falseImage2.length();
        }

        if(falseImage3 != null)
        {
            amt += falseImage3.length();
        }

        // The four option icons are counted the same way as the five text images.
        if(correctImageIcon != null)
        {
            amt += correctImageIcon.length();
        }

        if(falseImageIcon1 != null)
        {
            amt += falseImageIcon1.length();
        }

        if(falseImageIcon2 != null)
        {
            amt += falseImageIcon2.length();
        }

        if(falseImageIcon3 != null)
        {
            amt += falseImageIcon3.length();
        }

        return amt;
    }
}
