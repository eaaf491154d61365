/*
 * Builds and drives the Swing interface of a three-hole minigolf game on top of the control
 * library. The interface has a score window, one frame per hole with a course drawing and swing,
 * reset, direction and speed controls, and two modal dialogs. The constructor links itself to the
 * model, builds every element on the event dispatch thread through createControl and
 * createControl50, and then listens to 18 model variables. Values move both ways: propagateValues
 * pushes model fields into view variables of the same name, and read(String) copies a named view
 * variable back into its model field. A per-variable flag decides whether propagateValues may
 * overwrite that variable. blockVariable clears the flag, and read or reset sets it again.
 */
package users.dav.stroup.Minigolf_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextArea;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * As a control, the view keeps every element by name. It also stores the Swing and drawing objects
 * in the public fields below, so code holding the view can reach them directly without a name
 * lookup.
 */
class MinigolfView extends EjsControl implements View {
   /**
    * Set once in the constructor from the argument. Afterwards it is read only for the playing and
    * paused states in propagateValues, and it is registered as the "_simulation" target.
    */
   private MinigolfSimulation _simulation = null;
   /**
    * The model instance that every bound property, read branch and action string refers to. It is
    * obtained by casting simulation.getModel(), so a model of any other class fails with a
    * ClassCastException in the constructor.
    */
   private Minigolf           _model      = null;


// --------------------------------------------------------------
// Variables
// --------------------------------------------------------------

    // Elements
    public Component scoreframe;
      /**
       * The indentation of these field declarations mirrors the parent chain that createControl
       * sets. The headings and centerpanel panels sit in scoreframe, the four heading labels sit
       * in headings, and the score label and the four number fields sit in scorepanel inside
       * centerpanel.
       */
      public JPanel headings;
        public JLabel label1;
        public JLabel label2;
        public JLabel label3;
        public JLabel totallabel;
      public JPanel centerpanel;
        public JPanel scorepanel;
          public JLabel scorelabel;
          public JTextField score1;
          public JTextField score2;
          public JTextField score3;
          public JTextField total;
    /**
     * The level1 frame holds drawingPanel3 and the elements whose names end in 3. The hole
     * numbering of the frames therefore does not follow the suffixes of their contents.
     */
    public Component level1;
      public DrawingPanel2D drawingPanel3;
        public ElementShape grass2;
        public ElementShape border13;
        public ElementShape border23;
        public ElementShape border33;
        public ElementShape border43;
        public ElementShape hole3;
        public ElementShape start3;
        public ElementShape wall3;
        public ElementShape ball3;
        public ElementArrow velocity3;
      public JPanel controlpanel3;
        public JPanel swingpanel3;
          public JButton swing3;
        public JPanel directionpanel3;
          public JSliderDouble direction3;
        public JPanel resetpanel3;
          public JButton reset3;
      public JPanel speedpanel3;
        public JSliderDouble speed3;
    /**
     * The level2 frame holds drawingPanel and the elements with no numeric suffix. This is the
     * only course here with water pools and two separate walls.
     */
    public Component level2;
      public DrawingPanel2D drawingPanel;
        public ElementShape grass;
        public ElementShape border1;
        public ElementShape border2;
        public ElementShape border3;
        public ElementShape border4;
        public ElementShape hole;
        public ElementShape start;
        public ElementShape wall;
        public ElementShape wall2;
        public ElementShape water1;
        public ElementShape water2;
        public ElementShape ball;
        public ElementArrow velocity;
      public JPanel controlpanel;
        public JPanel swingpanel;
          public JButton swing;
        public JPanel directionpanel;
          public JSliderDouble direction;
        public JPanel resetpanel;
          public JButton reset;
      public JPanel speedpanel;
        public JSliderDouble speed;
    /**
     * The level3 frame holds drawingPanel2 and the elements ending in 2, including the grass2x
     * strips laid over a full water rectangle.
     */
    public Component level3;
      public DrawingPanel2D drawingPanel2;
        public ElementShape water;
        public ElementShape grass21;
        public ElementShape grass22;
        public ElementShape grass23;
        public ElementShape grass24;
        public ElementShape grass25;
        public ElementShape grass26;
        public ElementShape grass27;
        public ElementShape border12;
        public ElementShape border22;
        public ElementShape border32;
        public ElementShape border42;
        public ElementShape hole2;
        public ElementShape start2;
        public ElementShape ball2;
        public ElementArrow velocity2;
      public JPanel controlpanel2;
        public JPanel swingpanel2;
          public JButton swing2;
        public JPanel directionpanel2;
          public JSliderDouble direction2;
        public JPanel resetpanel2;
          public JButton reset2;
      public JPanel speedpanel2;
        public JSliderDouble speed2;
	        /**
	         * Neither dialog names a parent frame in createControl. Each dialog's visibility is
	         * bound to a model boolean of the same name, so the model opens and closes it.
	         */
	        public JDialog dialog;
	              public JTextArea textArea;
	        public JDialog resetBox;
	              public JPanel resetpanel4;
	                    public JButton resetbutton;
           
    /**
     * The constructor's order matters. The model learns its view and is reset before initialize,
     * the elements are built on the event dispatch thread, and only then does the update run that
     * reaches them. Listeners are added last, after simulation updates are switched back on.
     */
    public MinigolfView(MinigolfSimulation simulation, String name, Frame _frame) {
    	super(simulation, name, _frame);
        _simulation = simulation;
        // The view reads and writes this model's fields directly, so the cast must succeed before
        // any other step runs.
        _model = (Minigolf) simulation.getModel();
        // Handing the model a reference to this view before any element exists lets model code
        // call back into the view. Any such call made before createControl finishes finds the
        // element fields still null.
        _model._view=this;
        // The target names registered here are the prefixes used in the action and expression
        // strings of createControl. For example, "_model._method_for_swing3_action()" resolves
        // against the object registered as "_model".
        addTarget("_simulation",_simulation);
        addTarget("_model",_model);
		// The model is reset before initialize and the first update, so that the values those
		// calls read from its fields are the reset ones.
		_model._resetModel();
        initialize();
        // Updates to the simulation stay off while the elements are built. The setUpdateSimulation
        // call after createControl turns them back on once every element exists and has received
        // its values.
        setUpdateSimulation(false);
      	// --- Sets the user codebase from the system property "jnlp.codebase"
      	try {
      		// If the property is absent or is not a valid URL, the exception is swallowed by the
      		// empty catch below, and the user codebase stays as the superclass left it.
      		setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); // Throws an Exception when the property is not set
      	} 
      	catch (Exception exc) { /* do nothing */ }
		// This first update runs before any element exists; the one after createControl reaches
		// the elements built there.
		update();
		// --- Take care of the AWT events dispatch thread
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
            // SwingUtilities.invokeAndWait throws an Error when it is called on the event dispatch
            // thread itself, which is why the branch above calls createControl directly in that
            // case. Here the calling thread blocks until every element exists. If the wait is
            // interrupted or createControl throws, only a stack trace is printed and the
            // constructor carries on.
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() { createControl(); }
                });
            } 
            catch (InvocationTargetException e) { e.printStackTrace(); }
            catch (InterruptedException e) { e.printStackTrace(); }
		}
        // Called only after createControl returns, so the menu entries are built from the complete
        // set of elements.
        addElementsMenuEntries();
		update();
        setUpdateSimulation(true);
        // Listen to changes of variables
																													addListener("x");
																													// These 18 names are the same 18 that read(String),
																													// the canBeChanged flags, propagateValues,
																													// blockVariable and reset each handle. A new model
																													// variable exchanged with the view needs an entry in
																													// all six places, or its changes will flow in only
																													// one direction.
																													addListener("y");
																													addListener("t");
																													addListener("dt");
																													addListener("vn");
																													addListener("angle");
																													addListener("g");
																													addListener("u");
																													addListener("tol");
																													addListener("score1");
																													addListener("score2");
																													addListener("score3");
																													addListener("level1");
																													addListener("level2");
																													addListener("level3");
																													addListener("dialog");
																													addListener("resetBox");
																													addListener("arrow");
                                                                                                  
    }

    /**
     * This no-argument read does nothing. All copying from view back to model happens name by name
     * in read(String).
     */
    public void read() { }

  // --------------------------------------------------------------
  // Read method
  // --------------------------------------------------------------

    public void read(String _name) {
                         
    // Each branch copies one view variable into the model field of the same name and then marks
    // the variable as changeable again. Because every branch compares a different constant with
    // equals, a name runs at most one branch. A name not listed here, null included, runs none and
    // leaves the model untouched.
    if ("x".equals(_name)) {
                             // The model field is a double here, so the value is taken with
                             // getDouble. The score branches use getInt and the level, dialog,
                             // resetBox and arrow branches use getBoolean, matching each field's
                             // type.
                             _model.x = getDouble("x");
        // Setting the flag back to true undoes an earlier blockVariable("x"). Once the view has
        // written x, the next propagateValues pushes the model's x to the elements again.
        __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
                             _model.y = getDouble("y");
        __y_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
                             _model.t = getDouble("t");
        __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
                             _model.dt = getDouble("dt");
        __dt_canBeChanged__ = true;
    }
    if ("vn".equals(_name)) {
                             _model.vn = getDouble("vn");
        __vn_canBeChanged__ = true;
    }
    if ("angle".equals(_name)) {
                             _model.angle = getDouble("angle");
        __angle_canBeChanged__ = true;
    }
    if ("g".equals(_name)) {
                             _model.g = getDouble("g");
        __g_canBeChanged__ = true;
    }
    if ("u".equals(_name)) {
                             _model.u = getDouble("u");
        __u_canBeChanged__ = true;
    }
    if ("tol".equals(_name)) {
                             _model.tol = getDouble("tol");
        __tol_canBeChanged__ = true;
    }
    if ("score1".equals(_name)) {
                             // The scores are ints in the model. Their fields in the score window
                             // are non-editable, so a read of these names normally comes from code
                             // rather than typing.
                             _model.score1 = getInt("score1");
        __score1_canBeChanged__ = true;
    }
    if ("score2".equals(_name)) {
                             _model.score2 = getInt("score2");
        __score2_canBeChanged__ = true;
    }
    if ("score3".equals(_name)) {
                             _model.score3 = getInt("score3");
        __score3_canBeChanged__ = true;
    }
    if ("level1".equals(_name)) {
                             // The three level booleans feed the visible property of the three
                             // hole frames. Writing one here shows or hides that frame on the next
                             // update.
                             _model.level1 = getBoolean("level1");
        __level1_canBeChanged__ = true;
    }
    if ("level2".equals(_name)) {
                             _model.level2 = getBoolean("level2");
        __level2_canBeChanged__ = true;
    }
    if ("level3".equals(_name)) {
                             _model.level3 = getBoolean("level3");
        __level3_canBeChanged__ = true;
    }
    if ("dialog".equals(_name)) {
                             // The dialog and resetBox booleans drive the visible property of the
                             // two modal dialogs. Closing a closable dialog can therefore reach
                             // the model through these branches.
                             _model.dialog = getBoolean("dialog");
        __dialog_canBeChanged__ = true;
    }
    if ("resetBox".equals(_name)) {
                             _model.resetBox = getBoolean("resetBox");
        __resetBox_canBeChanged__ = true;
    }
    if ("arrow".equals(_name)) {
                             // A single arrow flag drives the visible property of all three
                             // velocity arrows, velocity, velocity2 and velocity3, so they are
                             // shown or hidden together.
                             _model.arrow = getBoolean("arrow");
        __arrow_canBeChanged__ = true;
     }
   }

    // --- Flags telling whether the view may overwrite each variable
      
    private boolean __x_canBeChanged__ = true;
    /**
     * All 18 flags start true, so every variable is pushed to the view from the first update. A
     * flag goes false only through blockVariable, and true again through a read of that name or
     * through reset.
     */
    private boolean __y_canBeChanged__ = true;
    private boolean __t_canBeChanged__ = true;
    private boolean __dt_canBeChanged__ = true;
    private boolean __vn_canBeChanged__ = true;
    private boolean __angle_canBeChanged__ = true;
    private boolean __g_canBeChanged__ = true;
    private boolean __u_canBeChanged__ = true;
    private boolean __tol_canBeChanged__ = true;
    private boolean __score1_canBeChanged__ = true;
    private boolean __score2_canBeChanged__ = true;
    private boolean __score3_canBeChanged__ = true;
    private boolean __level1_canBeChanged__ = true;
    private boolean __level2_canBeChanged__ = true;
    private boolean __level3_canBeChanged__ = true;
    private boolean __dialog_canBeChanged__ = true;
    private boolean __resetBox_canBeChanged__ = true;
    private boolean __arrow_canBeChanged__ = true;

  // --- Propagate the model values to the view

  public void propagateValues() {
    // The playing and paused states have no flag, so they are written on every propagation
    // whatever has been blocked.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());

                       // Each line pushes one model field under its variable name, using the
                       // setValue overload for the field's type. For example, after
                       // blockVariable("x") this line is skipped, so the view keeps its own x
                       // while y and the others still follow the model.
                       if(__x_canBeChanged__) setValue("x",_model.x);
                       if(__y_canBeChanged__) setValue("y",_model.y);
                       if(__t_canBeChanged__) setValue("t",_model.t);
                       if(__dt_canBeChanged__) setValue("dt",_model.dt);
                       if(__vn_canBeChanged__) setValue("vn",_model.vn);
                       if(__angle_canBeChanged__) setValue("angle",_model.angle);
                       if(__g_canBeChanged__) setValue("g",_model.g);
                       if(__u_canBeChanged__) setValue("u",_model.u);
                       if(__tol_canBeChanged__) setValue("tol",_model.tol);
                       // The scores are passed as ints. The score fields format them with "00", so
                       // a score of 7 appears as 07.
                       if(__score1_canBeChanged__) setValue("score1",_model.score1);
                       if(__score2_canBeChanged__) setValue("score2",_model.score2);
                       if(__score3_canBeChanged__) setValue("score3",_model.score3);
                       // The three level flags are pushed independently. This view does nothing to
                       // keep only one true, so which hole frames show follows directly from the
                       // model's values.
                       if(__level1_canBeChanged__) setValue("level1",_model.level1);
                       if(__level2_canBeChanged__) setValue("level2",_model.level2);
                       if(__level3_canBeChanged__) setValue("level3",_model.level3);
                       if(__dialog_canBeChanged__) setValue("dialog",_model.dialog);
                       if(__resetBox_canBeChanged__) setValue("resetBox",_model.resetBox);
                       if(__arrow_canBeChanged__) setValue("arrow",_model.arrow);
                        }
 
 // --- Block variables so that their values in the view are fixed
 
 public void blockVariable(String varName) {
       
           // Each line compares the name with one variable and clears only that flag. A repeated
           // call leaves the flag false, and an unknown name, null included, changes nothing.
           if("x".equals(varName)) __x_canBeChanged__ = false;
           if("y".equals(varName)) __y_canBeChanged__ = false;
           if("t".equals(varName)) __t_canBeChanged__ = false;
           if("dt".equals(varName)) __dt_canBeChanged__ = false;
           if("vn".equals(varName)) __vn_canBeChanged__ = false;
           if("angle".equals(varName)) __angle_canBeChanged__ = false;
           if("g".equals(varName)) __g_canBeChanged__ = false;
           if("u".equals(varName)) __u_canBeChanged__ = false;
           if("tol".equals(varName)) __tol_canBeChanged__ = false;
           if("score1".equals(varName)) __score1_canBeChanged__ = false;
           if("score2".equals(varName)) __score2_canBeChanged__ = false;
           if("score3".equals(varName)) __score3_canBeChanged__ = false;
           if("level1".equals(varName)) __level1_canBeChanged__ = false;
           if("level2".equals(varName)) __level2_canBeChanged__ = false;
           if("level3".equals(varName)) __level3_canBeChanged__ = false;
           if("dialog".equals(varName)) __dialog_canBeChanged__ = false;
           if("resetBox".equals(varName)) __resetBox_canBeChanged__ = false;
           if("arrow".equals(varName)) __arrow_canBeChanged__ = false;
        }

  // --- Create the initial control
  
  private void createControl() {
    // createControl runs on the event dispatch thread and adds elements one after another. Every
    // element names as its parent one that was added earlier, so keep that order when moving
    // lines. Property values such as "x" or "level1" are variable names bound to the model, while
    // strings between percent signs are expressions evaluated through the "_model" target.
    ControlElement ctrl;                       
    // Creates the hidden frame
                                        ctrl = addElement(new ControlFrame(),"_TOP_SECRET_");
                                                          ctrl.setProperty("waitForReset","true");
                                                          ctrl.setProperty("visible","false");
                                                          ctrl.setProperty("background","green");
                                                          ctrl.setProperty("size","100,100");
// The score window is placed at x 650. The hole frames start at x 14 and are at most 618 wide, so
// they end at 632 and the two windows sit side by side without overlapping. Its exit property is
// set to true, unlike the hole frames.
scoreframe = (java.awt.Component) addElement(new ControlFrame(),"scoreframe")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("exit","true")
                    .setProperty("waitForReset","true")
                    .setProperty("title","scoreframe")
                    .setProperty("layout","border")
                    .setProperty("visible","true")
                    .setProperty("location","650,1")
                    .setProperty("size","440,104")
                    .setProperty("background","white")
                    .getObject();
// Every element in both build methods carries the same _ejs_SecondAction_ value. Elements added
// later should get it too, to stay consistent with the rest.
headings = (javax.swing.JPanel) addElement(new ControlPanel(),"headings")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","north")
                    .setProperty("parent","scoreframe")
                    .setProperty("layout","FLOW:right,21,0")
                    .getObject();
// The four heading labels share one font string at size 23. reset re-applies both their text and
// font, so changing a label here also means changing reset.
label1 = (javax.swing.JLabel) addElement(new ControlLabel(),"label1")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","headings")
                    .setProperty("text","Hole 1:")
                    .setProperty("font","Monotype Corsiva,PLAIN,23")
                    .getObject();
label2 = (javax.swing.JLabel) addElement(new ControlLabel(),"label2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","east")
                    .setProperty("parent","headings")
                    .setProperty("text","Hole 2:")
                    .setProperty("font","Monotype Corsiva,PLAIN,23")
                    .getObject();
label3 = (javax.swing.JLabel) addElement(new ControlLabel(),"label3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","headings")
                    .setProperty("text","Hole 3:")
                    .setProperty("font","Monotype Corsiva,PLAIN,23")
                    .getObject();
totallabel = (javax.swing.JLabel) addElement(new ControlLabel(),"totallabel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","headings")
                    .setProperty("text","Total:")
                    .setProperty("font","Monotype Corsiva,PLAIN,23")
                    .getObject();
// centerpanel uses a border layout and holds only scorepanel, at its north position.
centerpanel = (javax.swing.JPanel) addElement(new ControlPanel(),"centerpanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","scoreframe")
                    .setProperty("layout","border")
                    .getObject();
scorepanel = (javax.swing.JPanel) addElement(new ControlPanel(),"scorepanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","north")
                    .setProperty("parent","centerpanel")
                    .setProperty("layout","FLOW:center,30,0")
                    .setProperty("background","white")
                    .getObject();
// The score label uses size 35, the same as the four number fields beside it, while the headings
// above use 23.
scorelabel = (javax.swing.JLabel) addElement(new ControlLabel(),"scorelabel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","scorepanel")
                    .setProperty("text","Score:")
                    .setProperty("font","Monotype Corsiva,PLAIN,35")
                    .getObject();
// This field is bound to the model's score1 and is not editable, so only the model changes what it
// shows. The "00" format pads to at least two digits, so a score of 3 is shown as 03.
score1 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"score1")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","scorepanel")
                    .setProperty("variable","score1")
                    .setProperty("format","00")
                    .setProperty("editable","false")
                    .setProperty("size","50,40")
                    .setProperty("background","white")
                    .setProperty("foreground","BLACK")
                    .setProperty("font","Monotype Corsiva,PLAIN,35")
                    .getObject();
score2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"score2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","scorepanel")
                    .setProperty("variable","score2")
                    .setProperty("format","00")
                    .setProperty("editable","false")
                    .setProperty("size","50,40")
                    .setProperty("background","white")
                    .setProperty("foreground","black")
                    .setProperty("font","Monotype Corsiva,PLAIN,35")
                    .getObject();
score3 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"score3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","scorepanel")
                    .setProperty("variable","score3")
                    .setProperty("format","00")
                    .setProperty("editable","false")
                    .setProperty("size","50,40")
                    .setProperty("background","white")
                    .setProperty("foreground","black")
                    .setProperty("font","Monotype Corsiva,PLAIN,35")
                    .getObject();
// The total is not a model variable but an expression between percent signs, recomputed from the
// model method on each update. That is why read(String) has no "total" branch and reset does not
// touch its binding.
total = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"total")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","scorepanel")
                    .setProperty("variable","%_model._method_for_total_variable()%")
                    .setProperty("format","00")
                    .setProperty("editable","false")
                    .setProperty("size","50,40")
                    .setProperty("background","white")
                    .setProperty("foreground","BLACK")
                    .setProperty("font","Monotype Corsiva,PLAIN,35")
                    .getObject();
// The frame's visible property is bound to the model's level1, so the frame appears and disappears
// with that boolean on each update. Location and size are set only here, not in reset.
level1 = (java.awt.Component) addElement(new ControlFrame(),"level1")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("waitForReset","true")
                    .setProperty("title","frame")
                    .setProperty("layout","border")
                    .setProperty("visible","level1")
                    .setProperty("location","14,30")
                    .setProperty("size","617,662")
                    .getObject();
// Autoscale is off and both axes run from 0 to 2, so the course coordinates below are fixed world
// units. Square makes one unit equally long on both axes.
drawingPanel3 = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","level1")
                    .setProperty("autoscaleX","false")
                    .setProperty("autoscaleY","false")
                    .setProperty("minimumX","0")
                    .setProperty("maximumX","2")
                    .setProperty("minimumY","0")
                    .setProperty("maximumY","2")
                    .setProperty("square","true")
                    .getObject();
// With x and y as the centre, which the borders' placement at 0.2 and 1.8 implies, the grass spans
// 1 ± 0.8 in x, giving 0.2 to 1.8, and 1 ± 0.9 in y, giving 0.1 to 1.9. The line colour equals the
// fill colour, so no separate outline shows.
grass2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"grass2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x","1")
                    .setProperty("y","1")
                    .setProperty("sizeX","1.6")
                    .setProperty("sizeY","1.8")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,192,64,255")
                    .setProperty("fillColor","0,192,64,255")
                    .getObject();
// The left border is centred on the grass's left edge at 0.2 and is 0.07 wide, covering 0.165 to
// 0.235. border23 mirrors it at 1.8.
border13 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border13")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x",".2")
                    .setProperty("y","1")
                    .setProperty("sizeX",".07")
                    .setProperty("sizeY","1.9")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
border23 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border23")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x","1.8")
                    .setProperty("y","1")
                    .setProperty("sizeX",".07")
                    .setProperty("sizeY","1.9")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
// The bottom border is centred at y 0.08 with height 0.06, covering 0.05 to 0.11, so it overlaps
// the grass's lower edge at 0.1. border43 does the same at the top, around 1.92.
border33 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border33")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x","1")
                    .setProperty("y","0.08")
                    .setProperty("sizeX","1.6")
                    .setProperty("sizeY",".06")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
border43 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border43")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x","1")
                    .setProperty("y","1.92")
                    .setProperty("sizeX","1.6")
                    .setProperty("sizeY",".06")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
// The hole sets no style, so it is drawn in the shape element's default style rather than as a
// rectangle like the other course pieces. Its outline colour differs from its fill and is drawn 2
// wide, so the rim stays visible.
hole3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"hole3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x","0.45")
                    .setProperty("y","1.75")
                    .setProperty("sizeX",".085")
                    .setProperty("sizeY",".085")
                    .setProperty("lineColor","128,64,0,255")
                    .setProperty("fillColor","LIGHTGRAY")
                    .setProperty("lineWidth","2")
                    .getObject();
// The tee area spans 0.35 to 0.65 in x and 0.175 to 0.325 in y. The start element sits at the same
// spot in all three holes.
start3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"start3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x","0.5")
                    .setProperty("y","0.25")
                    .setProperty("sizeX",".3")
                    .setProperty("sizeY",".15")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","LIGHTGRAY")
                    .setProperty("fillColor","LIGHTGRAY")
                    .getObject();
// The wall is centred at x 0.7 and is 1 wide, so it runs from 0.2 to 1.2. It meets the left border
// and leaves an opening from 1.2 to the right border at 1.8, between the tee below and the hole
// above.
wall3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"wall3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x",".7")
                    .setProperty("y","1")
                    .setProperty("sizeX","1")
                    .setProperty("sizeY",".06")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
// The ball's position is bound to the model's x and y. Its size of 13 is in screen pixels because
// pixelSize is true, so it keeps its look whatever the panel's scale. The balls of all three holes
// share the same x and y.
ball3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"ball3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x","x")
                    .setProperty("y","y")
                    .setProperty("sizeX","13")
                    .setProperty("sizeY","13")
                    .setProperty("pixelSize","true")
                    .setProperty("lineColor","red")
                    .setProperty("fillColor","red")
                    .getObject();
// The arrow starts at the ball's x and y. Its two components come from model methods evaluated on
// each update, and it shows only while the model's arrow is true.
velocity3 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"velocity3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel3")
                    .setProperty("x","x")
                    .setProperty("y","y")
                    .setProperty("sizeX","%_model._method_for_velocity3_sizeX()%")
                    .setProperty("sizeY","%_model._method_for_velocity3_sizeY()%")
                    .setProperty("visible","arrow")
                    .setProperty("lineColor","RED")
                    .setProperty("fillColor","RED")
                    .getObject();
// The bottom strip of the frame carries the swing button on the west, the direction slider in the
// centre and the reset button on the east.
controlpanel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"controlpanel3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","south")
                    .setProperty("parent","level1")
                    .setProperty("layout","BORDER:0,0")
                    .setProperty("size","100,30")
                    .getObject();
swingpanel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"swingpanel3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","west")
                    .setProperty("parent","controlpanel3")
                    .setProperty("layout","border")
                    .setProperty("size","80,50")
                    .setProperty("borderType","EMPTY")
                    .getObject();
// Clicking calls the model method named in the action string through the "_model" target. Enabled
// is set to true here and again in reset, and nothing in this view disables it.
swing3 = (javax.swing.JButton) addElement(new ControlButton(),"swing3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","west")
                    .setProperty("parent","swingpanel3")
                    .setProperty("text","Swing!")
                    .setProperty("enabled","true")
                    .setProperty("action","_model._method_for_swing3_action()")
                    .setProperty("size","80,50")
                    .getObject();
directionpanel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"directionpanel3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","controlpanel3")
                    .setProperty("layout","border")
                    .getObject();
// All three direction sliders bind to the same model angle, so moving one changes the value the
// others show after the next update. The lower end is 0 and the upper end comes from a model
// method.
direction3 = (JSliderDouble) addElement(new ControlSlider(),"direction3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","directionpanel3")
                    .setProperty("variable","angle")
                    .setProperty("minimum","0.0")
                    .setProperty("maximum","%_model._method_for_direction3_maximum()%")
                    .getObject();
resetpanel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"resetpanel3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","east")
                    .setProperty("parent","controlpanel3")
                    .setProperty("layout","border")
                    .getObject();
// The reset button of this hole calls its own model method. The level2 and level3 frames each have
// a separate reset button and action method.
reset3 = (javax.swing.JButton) addElement(new ControlButton(),"reset3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","resetpanel3")
                    .setProperty("text","reset")
                    .setProperty("action","_model._method_for_reset3_action()")
                    .getObject();
speedpanel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"speedpanel3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","west")
                    .setProperty("parent","level1")
                    .setProperty("layout","border")
                    .getObject();
// The speed slider binds to the model's vn, from 0 to 4, and stands vertically on the west side of
// the frame. The same vn is shared with the sliders of the other two holes.
speed3 = (JSliderDouble) addElement(new ControlSlider(),"speed3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","speedpanel3")
                    .setProperty("variable","vn")
                    .setProperty("minimum","0.0")
                    .setProperty("maximum","4.0")
                    .setProperty("orientation","VERTICAL")
                    .setProperty("size","35,0")
                    .getObject();
// This frame sits one pixel lower and is slightly larger than level1's, so the hole frames overlap
// almost exactly on screen. Only the level booleans decide which of them is seen.
level2 = (java.awt.Component) addElement(new ControlFrame(),"level2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("waitForReset","true")
                    .setProperty("title","frame")
                    .setProperty("layout","border")
                    .setProperty("visible","level2")
                    .setProperty("location","14,31")
                    .setProperty("size","618,665")
                    .getObject();
// Same fixed 0 to 2 square world as the other two courses, so shapes with equal coordinates line
// up in every hole.
drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","level2")
                    .setProperty("autoscaleX","false")
                    .setProperty("autoscaleY","false")
                    .setProperty("minimumX","0")
                    .setProperty("maximumX","2")
                    .setProperty("minimumY","0")
                    .setProperty("maximumY","2")
                    .setProperty("square","true")
                    .getObject();
grass = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"grass")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","1")
                    .setProperty("y","1")
                    .setProperty("sizeX","1.6")
                    .setProperty("sizeY","1.8")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,192,64,255")
                    .setProperty("fillColor","0,192,64,255")
                    .getObject();
border1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border1")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x",".2")
                    .setProperty("y","1")
                    .setProperty("sizeX",".07")
                    .setProperty("sizeY","1.9")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
border2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","1.8")
                    .setProperty("y","1")
                    .setProperty("sizeX",".07")
                    .setProperty("sizeY","1.9")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
border3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","1")
                    .setProperty("y","0.08")
                    .setProperty("sizeX","1.6")
                    .setProperty("sizeY",".06")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
border4 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border4")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","1")
                    .setProperty("y","1.92")
                    .setProperty("sizeX","1.6")
                    .setProperty("sizeY",".06")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
hole = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"hole")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","0.45")
                    .setProperty("y","1.75")
                    .setProperty("sizeX",".085")
                    .setProperty("sizeY",".085")
                    .setProperty("lineColor","128,64,0,255")
                    .setProperty("fillColor","LIGHTGRAY")
                    .setProperty("lineWidth","2")
                    .getObject();
start = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"start")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","0.5")
                    .setProperty("y","0.25")
                    .setProperty("sizeX",".3")
                    .setProperty("sizeY",".15")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","LIGHTGRAY")
                    .setProperty("fillColor","LIGHTGRAY")
                    .getObject();
// This wall spans 1.325 to 1.375 in x and 0.8 to 1.2 in y. That places it just left of water2,
// whose left edge is at 1.4.
wall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"wall")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","1.35")
                    .setProperty("y","1")
                    .setProperty("sizeX",".05")
                    .setProperty("sizeY",".4")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
// The second wall spans 0.45 to 1.15 in x at y 1.575 to 1.625, just below the hole at (0.45,
// 1.75).
wall2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"wall2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","0.8")
                    .setProperty("y","1.6")
                    .setProperty("sizeX",".7")
                    .setProperty("sizeY",".05")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
// The first pool covers 0.3 to 0.7 in x and 0.75 to 1.25 in y, blocking the straight line from the
// tee at x 0.5 toward the hole.
water1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"water1")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","0.5")
                    .setProperty("y","1")
                    .setProperty("sizeX",".4")
                    .setProperty("sizeY",".5")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,128,255,255")
                    .setProperty("fillColor","0,128,255,255")
                    .getObject();
// The second pool covers 1.4 to 1.7 in x and 0.25 to 1.75 in y, nearly the full height of the
// right side of the course.
water2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"water2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","1.55")
                    .setProperty("y","1")
                    .setProperty("sizeX",".3")
                    .setProperty("sizeY","1.5")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,128,255,255")
                    .setProperty("fillColor","0,128,255,255")
                    .getObject();
// The ball of this hole is bound to the same x and y as ball2 and ball3. Only the visible frame
// shows where it is.
ball = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"ball")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","x")
                    .setProperty("y","y")
                    .setProperty("sizeX","13")
                    .setProperty("sizeY","13")
                    .setProperty("pixelSize","true")
                    .setProperty("lineColor","red")
                    .setProperty("fillColor","red")
                    .getObject();
	// createControl50 continues the same build sequence. It must run after everything above,
	// because its first element names drawingPanel as its parent.
	createControl50();
}


/**
 * Continues createControl on the same thread, adding the rest of the level2 frame, all of the
 * level3 frame and both dialogs. It relies on drawingPanel and level2 already existing.
 */
private void createControl50() {

// Same binding as velocity3. The size components come from this hole's own model methods, but
// visibility comes from the shared arrow flag.
velocity = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"velocity")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel")
                    .setProperty("x","x")
                    .setProperty("y","y")
                    .setProperty("sizeX","%_model._method_for_velocity_sizeX()%")
                    .setProperty("sizeY","%_model._method_for_velocity_sizeY()%")
                    .setProperty("visible","arrow")
                    .setProperty("lineColor","RED")
                    .setProperty("fillColor","RED")
                    .getObject();
// The level2 frame gets the same control strip layout as level1: swing west, direction centre,
// reset east.
controlpanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlpanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","south")
                    .setProperty("parent","level2")
                    .setProperty("layout","BORDER:0,0")
                    .setProperty("size","100,30")
                    .getObject();
swingpanel = (javax.swing.JPanel) addElement(new ControlPanel(),"swingpanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","west")
                    .setProperty("parent","controlpanel")
                    .setProperty("layout","border")
                    .setProperty("size","80,50")
                    .setProperty("borderType","EMPTY")
                    .getObject();
// The swing action targets a model method separate from the other two holes' swing actions.
swing = (javax.swing.JButton) addElement(new ControlButton(),"swing")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","west")
                    .setProperty("parent","swingpanel")
                    .setProperty("text","Swing!")
                    .setProperty("enabled","true")
                    .setProperty("action","_model._method_for_swing_action()")
                    .setProperty("size","80,50")
                    .getObject();
directionpanel = (javax.swing.JPanel) addElement(new ControlPanel(),"directionpanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","controlpanel")
                    .setProperty("layout","border")
                    .getObject();
// The upper end of this slider comes from its own model method, while the value is the shared
// angle.
direction = (JSliderDouble) addElement(new ControlSlider(),"direction")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","directionpanel")
                    .setProperty("variable","angle")
                    .setProperty("minimum","0.0")
                    .setProperty("maximum","%_model._method_for_direction_maximum()%")
                    .getObject();
resetpanel = (javax.swing.JPanel) addElement(new ControlPanel(),"resetpanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","east")
                    .setProperty("parent","controlpanel")
                    .setProperty("layout","border")
                    .getObject();
reset = (javax.swing.JButton) addElement(new ControlButton(),"reset")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","resetpanel")
                    .setProperty("text","reset")
                    .setProperty("action","_model._method_for_reset_action()")
                    .getObject();
speedpanel = (javax.swing.JPanel) addElement(new ControlPanel(),"speedpanel")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","west")
                    .setProperty("parent","level2")
                    .setProperty("layout","border")
                    .getObject();
// The speed slider for level2 has the same 0 to 4 range and vertical layout as the other two.
speed = (JSliderDouble) addElement(new ControlSlider(),"speed")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","speedpanel")
                    .setProperty("variable","vn")
                    .setProperty("minimum","0.0")
                    .setProperty("maximum","4.0")
                    .setProperty("orientation","VERTICAL")
                    .setProperty("size","35,0")
                    .getObject();
// The level3 frame is at the same location as level1 and the same size as level2, with its
// visibility bound to the model's level3.
level3 = (java.awt.Component) addElement(new ControlFrame(),"level3")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("waitForReset","true")
                    .setProperty("title","frame")
                    .setProperty("layout","border")
                    .setProperty("visible","level3")
                    .setProperty("location","14,30")
                    .setProperty("size","618,665")
                    .getObject();
// Same fixed coordinate range as the other two panels.
drawingPanel2 = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","level3")
                    .setProperty("autoscaleX","false")
                    .setProperty("autoscaleY","false")
                    .setProperty("minimumX","0")
                    .setProperty("maximumX","2")
                    .setProperty("minimumY","0")
                    .setProperty("maximumY","2")
                    .setProperty("square","true")
                    .getObject();
// Here water fills the whole 1.6 by 1.8 playing area, the same rectangle that grass fills in the
// other holes. The grass strips that follow lay the playable path on top of it.
water = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"water")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1")
                    .setProperty("y","1")
                    .setProperty("sizeX","1.6")
                    .setProperty("sizeY","1.8")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,128,255,255")
                    .setProperty("fillColor","0,128,255,255")
                    .getObject();
// The first strip covers 0.325 to 0.675 in x and 0.15 to 1.65 in y, which contains the tee at
// (0.5, 0.25).
grass21 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"grass21")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","0.5")
                    .setProperty("y",".9")
                    .setProperty("sizeX",".35")
                    .setProperty("sizeY","1.5")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,192,64,255")
                    .setProperty("fillColor","0,192,64,255")
                    .getObject();
// This strip covers 0.325 to 1.025 in x and 1.6 to 1.8 in y. It overlaps the top of grass21 and
// reaches the central strip at x 0.925.
grass22 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"grass22")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x",".675")
                    .setProperty("y","1.7")
                    .setProperty("sizeX",".7")
                    .setProperty("sizeY",".2")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,192,64,255")
                    .setProperty("fillColor","0,192,64,255")
                    .getObject();
// The central strip covers 0.925 to 1.075 in x and 0.2 to 1.8 in y, joining grass22 at the top to
// grass24 at the bottom.
grass23 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"grass23")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1")
                    .setProperty("y","1")
                    .setProperty("sizeX",".15")
                    .setProperty("sizeY","1.6")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,192,64,255")
                    .setProperty("fillColor","0,192,64,255")
                    .getObject();
// The bottom strip covers 1.075 to 1.625 in x and 0.2 to 0.28 in y, leading right to grass25.
grass24 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"grass24")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1.35")
                    .setProperty("y",".24")
                    .setProperty("sizeX",".55")
                    .setProperty("sizeY",".08")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,192,64,255")
                    .setProperty("fillColor","0,192,64,255")
                    .getObject();
// The right strip covers 1.625 to 1.675 in x and 0.2 to 1.75 in y, running up from grass24.
grass25 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"grass25")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1.65")
                    .setProperty("y",".975")
                    .setProperty("sizeX",".05")
                    .setProperty("sizeY","1.55")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,192,64,255")
                    .setProperty("fillColor","0,192,64,255")
                    .getObject();
// This thin strip covers 1.425 to 1.675 in x and 1.735 to 1.765 in y, bridging from grass25 to
// grass27.
grass26 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"grass26")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1.55")
                    .setProperty("y","1.75")
                    .setProperty("sizeX",".25")
                    .setProperty("sizeY",".03")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,192,64,255")
                    .setProperty("fillColor","0,192,64,255")
                    .getObject();
// This strip covers 1.175 to 1.425 in x and 1.65 to 1.85 in y. The hole2 centre at (1.3, 1.75)
// lies at its middle, so the path ends on this patch.
grass27 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"grass27")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1.3")
                    .setProperty("y","1.75")
                    .setProperty("sizeX",".25")
                    .setProperty("sizeY",".2")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","0,192,64,255")
                    .setProperty("fillColor","0,192,64,255")
                    .getObject();
border12 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border12")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x",".2")
                    .setProperty("y","1")
                    .setProperty("sizeX",".07")
                    .setProperty("sizeY","1.9")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
border22 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border22")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1.8")
                    .setProperty("y","1")
                    .setProperty("sizeX",".07")
                    .setProperty("sizeY","1.9")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
border32 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border32")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1")
                    .setProperty("y","0.08")
                    .setProperty("sizeX","1.6")
                    .setProperty("sizeY",".06")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
border42 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"border42")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1")
                    .setProperty("y","1.92")
                    .setProperty("sizeX","1.6")
                    .setProperty("sizeY",".06")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","BLACK")
                    .setProperty("fillColor","BLACK")
                    .getObject();
// This hole sits at (1.3, 1.75), unlike the other two holes at (0.45, 1.75), and has the same
// default style, size and rim.
hole2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"hole2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","1.3")
                    .setProperty("y","1.75")
                    .setProperty("sizeX",".085")
                    .setProperty("sizeY",".085")
                    .setProperty("lineColor","128,64,0,255")
                    .setProperty("fillColor","LIGHTGRAY")
                    .setProperty("lineWidth","2")
                    .getObject();
// The same tee rectangle as in the other holes.
start2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"start2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","0.5")
                    .setProperty("y","0.25")
                    .setProperty("sizeX",".3")
                    .setProperty("sizeY",".15")
                    .setProperty("style","RECTANGLE")
                    .setProperty("lineColor","LIGHTGRAY")
                    .setProperty("fillColor","LIGHTGRAY")
                    .getObject();
ball2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"ball2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","x")
                    .setProperty("y","y")
                    .setProperty("sizeX","13")
                    .setProperty("sizeY","13")
                    .setProperty("pixelSize","true")
                    .setProperty("lineColor","red")
                    .setProperty("fillColor","red")
                    .getObject();
// The velocity2 arrow has its own model methods for the two components and shares the position and
// arrow flag.
velocity2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"velocity2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","drawingPanel2")
                    .setProperty("x","x")
                    .setProperty("y","y")
                    .setProperty("sizeX","%_model._method_for_velocity2_sizeX()%")
                    .setProperty("sizeY","%_model._method_for_velocity2_sizeY()%")
                    .setProperty("visible","arrow")
                    .setProperty("lineColor","RED")
                    .setProperty("fillColor","RED")
                    .getObject();
controlpanel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"controlpanel2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","south")
                    .setProperty("parent","level3")
                    .setProperty("layout","BORDER:0,0")
                    .setProperty("size","100,30")
                    .getObject();
swingpanel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"swingpanel2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","west")
                    .setProperty("parent","controlpanel2")
                    .setProperty("layout","border")
                    .setProperty("size","80,50")
                    .setProperty("borderType","EMPTY")
                    .getObject();
// The level3 swing action is bound to its own model method.
swing2 = (javax.swing.JButton) addElement(new ControlButton(),"swing2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","west")
                    .setProperty("parent","swingpanel2")
                    .setProperty("text","Swing!")
                    .setProperty("enabled","true")
                    .setProperty("action","_model._method_for_swing2_action()")
                    .setProperty("size","80,50")
                    .getObject();
directionpanel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"directionpanel2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","controlpanel2")
                    .setProperty("layout","border")
                    .getObject();
// This slider also binds to the shared angle, with its maximum taken from its own model method.
direction2 = (JSliderDouble) addElement(new ControlSlider(),"direction2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","directionpanel2")
                    .setProperty("variable","angle")
                    .setProperty("minimum","0.0")
                    .setProperty("maximum","%_model._method_for_direction2_maximum()%")
                    .getObject();
resetpanel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"resetpanel2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","east")
                    .setProperty("parent","controlpanel2")
                    .setProperty("layout","border")
                    .getObject();
reset2 = (javax.swing.JButton) addElement(new ControlButton(),"reset2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","resetpanel2")
                    .setProperty("text","reset")
                    .setProperty("action","_model._method_for_reset2_action()")
                    .getObject();
speedpanel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"speedpanel2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","west")
                    .setProperty("parent","level3")
                    .setProperty("layout","border")
                    .getObject();
// The level3 speed slider binds to the shared vn, from 0 to 4.
speed2 = (JSliderDouble) addElement(new ControlSlider(),"speed2")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","speedpanel2")
                    .setProperty("variable","vn")
                    .setProperty("minimum","0.0")
                    .setProperty("maximum","4.0")
                    .setProperty("orientation","VERTICAL")
                    .setProperty("size","35,0")
                    .getObject();
// This modal dialog is shown while the model's dialog boolean is true. Being closable, it can also
// be dismissed directly, in which case the new visibility can return to the model through the
// dialog branch of read(String).
dialog = (javax.swing.JDialog) addElement(new ControlDialog(),"dialog")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("waitForReset","true")
                    .setProperty("title","dialog")
                    .setProperty("layout","border")
                    .setProperty("visible","dialog")
                    .setProperty("closable","true")
                    .setProperty("modal","true")
                    .setProperty("location","187,380")
                    .setProperty("size","327,71")
                    .getObject();
// The text area carries a title, but no text is bound here, so what it shows is not set by this
// view.
textArea = (javax.swing.JTextArea) addElement(new ControlTextArea(),"textArea")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","dialog")
                    .setProperty("title","Notice")
                    .getObject();
// This modal dialog appears when the model's resetBox is true. Its title is the only text it
// carries, and its single button is added below.
resetBox = (javax.swing.JDialog) addElement(new ControlDialog(),"resetBox")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("waitForReset","true")
                    .setProperty("title","You win! Would you like to restart?")
                    .setProperty("layout","border")
                    .setProperty("visible","resetBox")
                    .setProperty("closable","true")
                    .setProperty("modal","true")
                    .setProperty("location","208,234")
                    .setProperty("size","290,62")
                    .getObject();
// The panel sits at the south of resetBox with a centred flow layout and holds only the restart
// button.
resetpanel4 = (javax.swing.JPanel) addElement(new ControlPanel(),"resetpanel4")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","south")
                    .setProperty("parent","resetBox")
                    .setProperty("layout","FLOW:center,0,0")
                    .setProperty("size","80,40")
                    .getObject();
// The restart button calls the model's resetbutton method through the "_model" target. That method
// is the one to change if restarting should do more.
resetbutton = (javax.swing.JButton) addElement(new ControlButton(),"resetbutton")
                    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center")
                    .setProperty("parent","resetpanel4")
                    .setProperty("text","Restart")
                    .setProperty("action","_model._method_for_resetbutton_action()")
                    .setProperty("size","90,30")
                    .getObject();
  }

  // --- Resets the control to the initial state 

  public void reset() {
// reset re-applies the fixed properties each element received in createControl, element by element
// and in the same order. It skips every property bound to a variable or an expression, and frame
// and dialog location, size, layout, parent and position. The flags are restored next, and the
// superclass reset runs last.
getElement("scoreframe")
	.setProperty("title","scoreframe")
	.setProperty("visible","true")
	.setProperty("background","white");
getElement("headings");
getElement("label1")
	.setProperty("text","Hole 1:")
	.setProperty("font","Monotype Corsiva,PLAIN,23");
getElement("label2")
	.setProperty("text","Hole 2:")
	.setProperty("font","Monotype Corsiva,PLAIN,23");
getElement("label3")
	.setProperty("text","Hole 3:")
	.setProperty("font","Monotype Corsiva,PLAIN,23");
getElement("totallabel")
	.setProperty("text","Total:")
	.setProperty("font","Monotype Corsiva,PLAIN,23");
getElement("centerpanel");
getElement("scorepanel")
	.setProperty("background","white");
getElement("scorelabel")
	.setProperty("text","Score:")
	.setProperty("font","Monotype Corsiva,PLAIN,35");
// Only the display properties are re-applied. The binding to score1 made in createControl is left
// as it is, so the field keeps following the model after reset.
getElement("score1")
	.setProperty("format","00")
	.setProperty("editable","false")
	.setProperty("size","50,40")
	.setProperty("background","white")
	.setProperty("foreground","BLACK")
	.setProperty("font","Monotype Corsiva,PLAIN,35");
getElement("score2")
	.setProperty("format","00")
	.setProperty("editable","false")
	.setProperty("size","50,40")
	.setProperty("background","white")
	.setProperty("foreground","black")
	.setProperty("font","Monotype Corsiva,PLAIN,35");
getElement("score3")
	.setProperty("format","00")
	.setProperty("editable","false")
	.setProperty("size","50,40")
	.setProperty("background","white")
	.setProperty("foreground","black")
	.setProperty("font","Monotype Corsiva,PLAIN,35");
getElement("total")
	.setProperty("format","00")
	.setProperty("editable","false")
	.setProperty("size","50,40")
	.setProperty("background","white")
	.setProperty("foreground","BLACK")
	.setProperty("font","Monotype Corsiva,PLAIN,35");
// Only the title is restored. The visibility binding to level1 stays, and location and size are
// not re-applied, so the frame keeps its current position and size.
getElement("level1")
	.setProperty("title","frame");
// The coordinate range and square setting are restored, so any change to the panel's scale is
// undone by reset.
getElement("drawingPanel3")
	.setProperty("autoscaleX","false")
	.setProperty("autoscaleY","false")
	.setProperty("minimumX","0")
	.setProperty("maximumX","2")
	.setProperty("minimumY","0")
	.setProperty("maximumY","2")
	.setProperty("square","true");
getElement("grass2")
	.setProperty("x","1")
	.setProperty("y","1")
	.setProperty("sizeX","1.6")
	.setProperty("sizeY","1.8")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,192,64,255")
	.setProperty("fillColor","0,192,64,255");
getElement("border13")
	.setProperty("x",".2")
	.setProperty("y","1")
	.setProperty("sizeX",".07")
	.setProperty("sizeY","1.9")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("border23")
	.setProperty("x","1.8")
	.setProperty("y","1")
	.setProperty("sizeX",".07")
	.setProperty("sizeY","1.9")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("border33")
	.setProperty("x","1")
	.setProperty("y","0.08")
	.setProperty("sizeX","1.6")
	.setProperty("sizeY",".06")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("border43")
	.setProperty("x","1")
	.setProperty("y","1.92")
	.setProperty("sizeX","1.6")
	.setProperty("sizeY",".06")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("hole3")
	.setProperty("x","0.45")
	.setProperty("y","1.75")
	.setProperty("sizeX",".085")
	.setProperty("sizeY",".085")
	.setProperty("lineColor","128,64,0,255")
	.setProperty("fillColor","LIGHTGRAY")
	.setProperty("lineWidth","2");
getElement("start3")
	.setProperty("x","0.5")
	.setProperty("y","0.25")
	.setProperty("sizeX",".3")
	.setProperty("sizeY",".15")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","LIGHTGRAY")
	.setProperty("fillColor","LIGHTGRAY");
getElement("wall3")
	.setProperty("x",".7")
	.setProperty("y","1")
	.setProperty("sizeX","1")
	.setProperty("sizeY",".06")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
// x and y are left out because they are bound to the model. The ball moves back only when the
// model's x and y change.
getElement("ball3")
	.setProperty("sizeX","13")
	.setProperty("sizeY","13")
	.setProperty("pixelSize","true")
	.setProperty("lineColor","red")
	.setProperty("fillColor","red");
// Only the colours are fixed. Position, size and visibility come from variables and expressions,
// so reset leaves them to the next update.
getElement("velocity3")
	.setProperty("lineColor","RED")
	.setProperty("fillColor","RED");
getElement("controlpanel3")
	.setProperty("size","100,30");
getElement("swingpanel3")
	.setProperty("size","80,50")
	.setProperty("borderType","EMPTY");
getElement("swing3")
	.setProperty("text","Swing!")
	.setProperty("enabled","true")
	.setProperty("size","80,50");
getElement("directionpanel3");
// Only the lower end is fixed. The slider's value is the shared angle and its maximum is an
// expression, so both stay as they are bound.
getElement("direction3")
	.setProperty("minimum","0.0");
getElement("resetpanel3");
getElement("reset3")
	.setProperty("text","reset");
getElement("speedpanel3");
// The full fixed range and layout are restored. The value itself still comes from vn.
getElement("speed3")
	.setProperty("minimum","0.0")
	.setProperty("maximum","4.0")
	.setProperty("orientation","VERTICAL")
	.setProperty("size","35,0");
getElement("level2")
	.setProperty("title","frame");
getElement("drawingPanel")
	.setProperty("autoscaleX","false")
	.setProperty("autoscaleY","false")
	.setProperty("minimumX","0")
	.setProperty("maximumX","2")
	.setProperty("minimumY","0")
	.setProperty("maximumY","2")
	.setProperty("square","true");
getElement("grass")
	.setProperty("x","1")
	.setProperty("y","1")
	.setProperty("sizeX","1.6")
	.setProperty("sizeY","1.8")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,192,64,255")
	.setProperty("fillColor","0,192,64,255");
getElement("border1")
	.setProperty("x",".2")
	.setProperty("y","1")
	.setProperty("sizeX",".07")
	.setProperty("sizeY","1.9")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("border2")
	.setProperty("x","1.8")
	.setProperty("y","1")
	.setProperty("sizeX",".07")
	.setProperty("sizeY","1.9")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("border3")
	.setProperty("x","1")
	.setProperty("y","0.08")
	.setProperty("sizeX","1.6")
	.setProperty("sizeY",".06")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("border4")
	.setProperty("x","1")
	.setProperty("y","1.92")
	.setProperty("sizeX","1.6")
	.setProperty("sizeY",".06")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("hole")
	.setProperty("x","0.45")
	.setProperty("y","1.75")
	.setProperty("sizeX",".085")
	.setProperty("sizeY",".085")
	.setProperty("lineColor","128,64,0,255")
	.setProperty("fillColor","LIGHTGRAY")
	.setProperty("lineWidth","2");
getElement("start")
	.setProperty("x","0.5")
	.setProperty("y","0.25")
	.setProperty("sizeX",".3")
	.setProperty("sizeY",".15")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","LIGHTGRAY")
	.setProperty("fillColor","LIGHTGRAY");
getElement("wall")
	.setProperty("x","1.35")
	.setProperty("y","1")
	.setProperty("sizeX",".05")
	.setProperty("sizeY",".4")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("wall2")
	.setProperty("x","0.8")
	.setProperty("y","1.6")
	.setProperty("sizeX",".7")
	.setProperty("sizeY",".05")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("water1")
	.setProperty("x","0.5")
	.setProperty("y","1")
	.setProperty("sizeX",".4")
	.setProperty("sizeY",".5")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,128,255,255")
	.setProperty("fillColor","0,128,255,255");
getElement("water2")
	.setProperty("x","1.55")
	.setProperty("y","1")
	.setProperty("sizeX",".3")
	.setProperty("sizeY","1.5")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,128,255,255")
	.setProperty("fillColor","0,128,255,255");
getElement("ball")
	.setProperty("sizeX","13")
	.setProperty("sizeY","13")
	.setProperty("pixelSize","true")
	.setProperty("lineColor","red")
	.setProperty("fillColor","red");
getElement("velocity")
	.setProperty("lineColor","RED")
	.setProperty("fillColor","RED");
getElement("controlpanel")
	.setProperty("size","100,30");
getElement("swingpanel")
	.setProperty("size","80,50")
	.setProperty("borderType","EMPTY");
getElement("swing")
	.setProperty("text","Swing!")
	.setProperty("enabled","true")
	.setProperty("size","80,50");
getElement("directionpanel");
getElement("direction")
	.setProperty("minimum","0.0");
getElement("resetpanel");
getElement("reset")
	.setProperty("text","reset");
getElement("speedpanel");
getElement("speed")
	.setProperty("minimum","0.0")
	.setProperty("maximum","4.0")
	.setProperty("orientation","VERTICAL")
	.setProperty("size","35,0");
getElement("level3")
	.setProperty("title","frame");
getElement("drawingPanel2")
	.setProperty("autoscaleX","false")
	.setProperty("autoscaleY","false")
	.setProperty("minimumX","0")
	.setProperty("maximumX","2")
	.setProperty("minimumY","0")
	.setProperty("maximumY","2")
	.setProperty("square","true");
getElement("water")
	.setProperty("x","1")
	.setProperty("y","1")
	.setProperty("sizeX","1.6")
	.setProperty("sizeY","1.8")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,128,255,255")
	.setProperty("fillColor","0,128,255,255");
getElement("grass21")
	.setProperty("x","0.5")
	.setProperty("y",".9")
	.setProperty("sizeX",".35")
	.setProperty("sizeY","1.5")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,192,64,255")
	.setProperty("fillColor","0,192,64,255");
getElement("grass22")
	.setProperty("x",".675")
	.setProperty("y","1.7")
	.setProperty("sizeX",".7")
	.setProperty("sizeY",".2")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,192,64,255")
	.setProperty("fillColor","0,192,64,255");
getElement("grass23")
	.setProperty("x","1")
	.setProperty("y","1")
	.setProperty("sizeX",".15")
	.setProperty("sizeY","1.6")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,192,64,255")
	.setProperty("fillColor","0,192,64,255");
getElement("grass24")
	.setProperty("x","1.35")
	.setProperty("y",".24")
	.setProperty("sizeX",".55")
	.setProperty("sizeY",".08")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,192,64,255")
	.setProperty("fillColor","0,192,64,255");
getElement("grass25")
	.setProperty("x","1.65")
	.setProperty("y",".975")
	.setProperty("sizeX",".05")
	.setProperty("sizeY","1.55")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,192,64,255")
	.setProperty("fillColor","0,192,64,255");
getElement("grass26")
	.setProperty("x","1.55")
	.setProperty("y","1.75")
	.setProperty("sizeX",".25")
	.setProperty("sizeY",".03")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,192,64,255")
	.setProperty("fillColor","0,192,64,255");
getElement("grass27")
	.setProperty("x","1.3")
	.setProperty("y","1.75")
	.setProperty("sizeX",".25")
	.setProperty("sizeY",".2")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","0,192,64,255")
	.setProperty("fillColor","0,192,64,255");
getElement("border12")
	.setProperty("x",".2")
	.setProperty("y","1")
	.setProperty("sizeX",".07")
	.setProperty("sizeY","1.9")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("border22")
	.setProperty("x","1.8")
	.setProperty("y","1")
	.setProperty("sizeX",".07")
	.setProperty("sizeY","1.9")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("border32")
	.setProperty("x","1")
	.setProperty("y","0.08")
	.setProperty("sizeX","1.6")
	.setProperty("sizeY",".06")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("border42")
	.setProperty("x","1")
	.setProperty("y","1.92")
	.setProperty("sizeX","1.6")
	.setProperty("sizeY",".06")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","BLACK")
	.setProperty("fillColor","BLACK");
getElement("hole2")
	.setProperty("x","1.3")
	.setProperty("y","1.75")
	.setProperty("sizeX",".085")
	.setProperty("sizeY",".085")
	.setProperty("lineColor","128,64,0,255")
	.setProperty("fillColor","LIGHTGRAY")
	.setProperty("lineWidth","2");
getElement("start2")
	.setProperty("x","0.5")
	.setProperty("y","0.25")
	.setProperty("sizeX",".3")
	.setProperty("sizeY",".15")
	.setProperty("style","RECTANGLE")
	.setProperty("lineColor","LIGHTGRAY")
	.setProperty("fillColor","LIGHTGRAY");
getElement("ball2")
	.setProperty("sizeX","13")
	.setProperty("sizeY","13")
	.setProperty("pixelSize","true")
	.setProperty("lineColor","red")
	.setProperty("fillColor","red");
getElement("velocity2")
	.setProperty("lineColor","RED")
	.setProperty("fillColor","RED");
getElement("controlpanel2")
	.setProperty("size","100,30");
getElement("swingpanel2")
	.setProperty("size","80,50")
	.setProperty("borderType","EMPTY");
getElement("swing2")
	.setProperty("text","Swing!")
	.setProperty("enabled","true")
	.setProperty("size","80,50");
getElement("directionpanel2");
getElement("direction2")
	.setProperty("minimum","0.0");
getElement("resetpanel2");
getElement("reset2")
	.setProperty("text","reset");
getElement("speedpanel2");
getElement("speed2")
	.setProperty("minimum","0.0")
	.setProperty("maximum","4.0")
	.setProperty("orientation","VERTICAL")
	.setProperty("size","35,0");
// Title, closable and modal are restored, and visibility stays bound to the model's dialog.
// Location and size set in createControl are not re-applied.
getElement("dialog")
	.setProperty("title","dialog")
	.setProperty("closable","true")
	.setProperty("modal","true");
getElement("textArea")
	.setProperty("title","Notice");
getElement("resetBox")
	.setProperty("title","You win! Would you like to restart?")
	.setProperty("closable","true")
	.setProperty("modal","true");
getElement("resetpanel4")
	.setProperty("size","80,40");
getElement("resetbutton")
	.setProperty("text","Restart")
	.setProperty("size","90,30");
// Every flag is set back to true, undoing any blockVariable calls. After reset each of the 18
// variables is again pushed from the model on the next propagation.
__x_canBeChanged__ = true;
__y_canBeChanged__ = true;
__t_canBeChanged__ = true;
__dt_canBeChanged__ = true;
__vn_canBeChanged__ = true;
__angle_canBeChanged__ = true;
__g_canBeChanged__ = true;
__u_canBeChanged__ = true;
__tol_canBeChanged__ = true;
__score1_canBeChanged__ = true;
__score2_canBeChanged__ = true;
__score3_canBeChanged__ = true;
__level1_canBeChanged__ = true;
__level2_canBeChanged__ = true;
__level3_canBeChanged__ = true;
__dialog_canBeChanged__ = true;
__resetBox_canBeChanged__ = true;
__arrow_canBeChanged__ = true;
        // The superclass reset runs only after the fixed properties and flags are restored, so it
        // works on elements already back in their initial form.
        super.reset();
   }

}
