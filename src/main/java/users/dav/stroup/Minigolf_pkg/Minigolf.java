/*
 * Runs a three-level minigolf game as an EJS model. One of three ODE inner classes integrates the
 * ball's position x, y, its speed vn along the direction angle, and the time t. Each class wraps
 * an InterpolatorEventSolver whose state events handle walls, holes and water. On every update,
 * _constraints1 reads the level flags and leaves one Movement page enabled, and _stepModel steps
 * only the enabled evolutions. Each step copies the public fields into the solver state, advances
 * it and copies the result back, so view controls and event actions share those fields. Swing and
 * reset handlers start or pause the run and keep per-level stroke counts.
 */
package users.dav.stroup.Minigolf_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.StateEvent;
import org.opensourcephysics.numerics.ode_solvers.rk.CashKarp45;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model subclass whose hook methods reset, initialize, step and update the game. All game state
 * lives in public fields shared by the view, the constraint method and the ODE inner classes.
 */
public class Minigolf extends Model {

	// --------------------------
	// Instance fields
	// --------------------------
	
	public MinigolfSimulation _simulation = null;
	/**
	 * Event actions call _view.clearMessages() and the error dialogs look up a component through
	 * it, so it must be non-null before any step that can fire those events.
	 */
	public MinigolfView _view = null;
	public Minigolf _model = this;

	// --------------------------
	// Static fields
	// --------------------------
	/**
	 * The html pages table
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;   

	static {
		// __translatorUtil is not declared here, so it is an inherited static field; it is created
		// once per class load, together with the page map.
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	// --------------------------
	// Static methods
	// --------------------------

	/**
	 * Adds pages information
	 *	
	 * @param pageName String
	 * @param locale String
	 * @param pageTitle String
	 * @param pageHtmlClassName String
	 */
	public static void _addHtmlPageInfo(String pageName,String locale,String pageTitle,String pageHtmlClassName) {
		// Pages are grouped by page name, and each name maps to a set that holds one HtmlPageInfo
		// per registered locale.
		Set<HtmlPageInfo> value = __htmlPagesMap.get(pageName);
		if (value == null) {
			value = new HashSet<HtmlPageInfo>();
			// The set is stored before the locale is checked, so a page registered only with an
			// unknown locale still leaves an empty set under its name.
			__htmlPagesMap.put(pageName,value);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		// An entry whose locale LocaleItem cannot resolve is dropped without any message.
		if (localeItem!=null) value.add(new HtmlPageInfo(localeItem,pageTitle,pageHtmlClassName));
	}

	/**
	 * Gets page information
	 *	
	 * @param pageName String 
	 * @param locale LocaleItem
	 * @return HtmlPageInfo
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem locale) {
		// An unregistered page name gives null straight away.
		Set<HtmlPageInfo> info = __htmlPagesMap.get(pageName);
		if (info==null) return null;
		HtmlPageInfo def = null;
		// One pass over the set: an exact locale match returns at once, and an entry flagged as
		// the default locale is kept as the fallback. If several entries are flagged default, the
		// last one the set yields is kept.
		for (HtmlPageInfo binfo : info) {
			if (binfo.getLocaleItem().isDefaultItem()) 
				def = binfo;
			if (binfo.getLocaleItem().equals(locale)) return binfo;
		}
		// Returns the default entry when no locale matched, or null when the page has no default
		// entry either.
		return def;
	}

	/**
	 * Returns the html page info object
	 * 
	 * @param pageName String
	 * @param locale LocaleItem
	 * @return HtmlPageInfo
	 */
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
		// Instance form of the static lookup, for callers that hold only a model reference.
		return _getHtmlPageClassInfo(pageName, locale);
	}

	/**
	 * Gets the path to the model
	 *	
	 * @return String
	 */
	public static String _getEjsModel() {
		return "/users/dav/stroup/Minigolf.ejs" ;
	}

	/**
	 * Gets the model directory
	 *	
	 * @return String
	 */
	public static String _getModelDirectory() {
		return "users/dav/stroup/" ;
	}

	/**
	 * Gets the applet Dimension
	 *	
	 * @return Dimension
	 */
	public static Dimension _getEjsAppletDimension() {
		// Preferred applet size of 440 by 126 pixels.
		return new Dimension(440,126);
	}

	/**
	 * Gets the model's Ejs resources
	 *
	 * @return Set<String>
	 */
	public static Set<String> _getEjsResources() {
		// A new set is built on each call, so callers may change it freely. Because it is a set, a
		// path added twice is stored once.
		Set<String> resources = new HashSet<String>();
		resources.add("/users/dav/stroup/Minigolf/level1.JPG");
		resources.add("/users/dav/stroup/Minigolf/Minigolf Doc.html");
		resources.add("/users/dav/stroup/Minigolf/scorecard.JPG");
		resources.add("/users/dav/stroup/Minigolf/Minigolf Doc.html");
		return resources;
	}


	// -------------------------
	// Common launcher for all EjsSimulation
	// -------------------------

  /*
   * Common initialization method for all automatically constructed classes
   */
  public static boolean _common_initialization(String[] args) {
  	
  	// Check command line
		String lookAndFeel = null;
		// decorateWindows starts as true, so only "-_doNotDecorateWindows" changes it. It has an
		// effect only when a look and feel is also given.
		boolean decorateWindows = true;
		
		if(args!= null){
			for (int i = 0; i < args.length; i++) {
				// "-_lookAndFeel" takes the next argument as its value. The ++i moves past that
				// value so it is not parsed as an option in the next pass.
				if (args[i].equals("-_lookAndFeel")) { // Look and feel
					lookAndFeel = args[++i];
				}
				else if (args[i].equals("-_decorateWindows")) {
					decorateWindows = true;
				}
				else if (args[i].equals("-_doNotDecorateWindows")) {
					decorateWindows = false;
				}
			}
		}

		if (lookAndFeel!=null){
			// The look and feel is set only when the option was supplied; otherwise the platform
			// default stays.
			OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
	  }   

  	// Define the resource paths for images, ejs model, etc. from its class
	  ResourceLoader.addSearchPath("users/dav/stroup/");
		// Records whether the library config path was already set in the osp_ejs branch, so it is
		// set once below when that branch did not run.
		boolean pathSet = false;
		
		// Sets Launcher Mode if requested
		try {
			// Launcher mode is switched on only when the property equals "true". Any exception
			// from reading system properties, such as a SecurityException, is swallowed.
			String launcher_property = System.getProperty("org.osp.launcher");
			if ("true".equals(launcher_property)) {
				OSPRuntime.setLauncherMode(true);
			}
		} catch (Exception ex) {} // ignore

		try {
			// Only the presence of the osp_ejs property is tested, not its value.
			String isEjs = System.getProperty("osp_ejs");
			if (isEjs!=null) {
				Simulation.setPathToLibrary("/Users/ejsuser/Documents/EJS_Workspace/bin/config/");
				pathSet = true;
			}
		} catch (Exception ex) {
			pathSet=false;
		} // ignore
		
		try { 
			// The screen property picks the default screen; for example -Dscreen=1 calls
			// setDefaultScreen(1). When the property is absent, parseInt(null) throws, the
			// exception is caught, and the default is left unchanged.
			String auxString = System.getProperty("screen");
			EjsControl.setDefaultScreen(Integer.parseInt(auxString));
		} catch (Exception ex) {} // ignore

		// Sets the path to the "config" dir
		if (!pathSet) Simulation.setPathToLibrary("/Users/ejsuser/Documents/EJS_Workspace/bin/config/");
		
		// Registers one documentation page named "Minigolf" for the "_default_" locale in the page
		// map that _getHtmlPageClassInfo reads.
		_addHtmlPageInfo("Minigolf","_default_","Minigolf","/users/dav/stroup/Minigolf/Minigolf Doc.html");
		// Returns true whenever it runs to the end, so the failure branches in main and
		// getModelPane are not taken.
		return true;
  }
  
	
	/**
	 * Launcher main method
	 *
	 * @param args String[]
	 */
	public static void main(String[] args) {
		// In launcher mode a failed start returns instead of calling System.exit, so the JVM the
		// launcher shares is not ended.
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		// The constructor does all the work through MinigolfSimulation; the new instance is not
		// kept.
		new Minigolf(args);
	}

	/**
	 * Gets the model pane
	 *
	 * @param args String[]
	 * @param frame JFrame
	 * @return JComponent
	 */
	public static JComponent getModelPane(String[] args,JFrame frame) {
		if (!_common_initialization(args)) return null;
		// Builds a model named "scoreframe" that is parented to the given frame. It returns the
		// view element of that name cast to JComponent, so it needs the view to exist once the
		// constructor returns.
		Minigolf model = new Minigolf("scoreframe",frame,null,null,args,true);
		return (JComponent) model._getView().getComponent("scoreframe");
	}

	// --------------------------
	// Constructors
	// --------------------------

	/**
	 * A 0-argument constructor
	 */
	public Minigolf(){
		// Passes firstTime as false and no arguments, unlike the args constructor, which passes
		// true.
		this(null, null, null, null, null, false);
	}
	
	/**
	 * Standard main constructor
	 *
	 * @param args String[]
	 */
	public Minigolf(String[] args){
		this(null, null, null, null, args, true);
	}

	/**
	 * A main constructor
	 *
	 * @param aName String
	 * @param parent Frame
	 * @param url java.net.URL
	 * @param applet LauncherApplet
	 * @param args String[]
	 * @param firstTime boolean
	 */
	public Minigolf(String aName, Frame parent, URL url, LauncherApplet applet, String[] args, boolean firstTime){
		// Windows stay hidden while the simulation builds its view and processes arguments. They
		// are released only at the end, so a partly built interface is not shown.
		ControlWindow.setKeepHidden(true);
		// The arguments and applet go into inherited fields for later use by the library.
		__theArguments = args;
		__theApplet = applet;
		
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			DecimalFormat dformat = (DecimalFormat) format;
			java.text.DecimalFormatSymbols dfs = dformat.getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
		}
		// The simulation is created with this model as its owner. processArguments must come after
		// it because it is called on _simulation.
		_simulation = new MinigolfSimulation(this,aName,parent,url,firstTime);
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);
	}

	// -----------------------------------
	//  Methods to implement model interface
	// -----------------------------------
	
	/**
	 * Gets the model path for this class
	 *	
	 * @return String
	 */
	public String _getClassEjsModel() { return _getEjsModel(); }

	/**
	 * Gets the model resources for this class
	 *
	 * @return Set<String>
	 */
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	/**
	 * Gets the model directory for this class
	 *	
	 * @return String
	 */
	public String _getClassModelDirectory() { return _getModelDirectory(); }

	/**
	 * Gets the view for this model
	 *
	 * @return View
	 */
	public View _getView() { return _view; }

	/**
	 * Gets the simulation for this model
	 *
	 * @return Simulation
	 */
	public Simulation _getSimulation() { return _simulation; }

	// -----------------------
	// Creator
	// -----------------------
  
	public int _getPreferredStepsPerDisplay() { return 1;}
  
	/**
	 * Restores the starting game: only Movement1 runs, every event and the constraint page are
	 * enabled, and level 1 is active. The ball sits at (0.5, 0.25) with speed 0.3 and angle 0.3.
	 * score1 to score3 are not touched here.
	 */
	public void _resetModel() {
		_isEnabled_evolution1 = true;
		_isEnabled_evolution1_Event1 = true;
		_isEnabled_evolution1_Event2 = true;
		_isEnabled_evolution1_Event3 = true;
		_isEnabled_evolution1_Event4 = true;
		_isEnabled_evolution1_Event5 = true;
		_isEnabled_evolution1_Event6 = true;
		_isEnabled_evolution1_Event7 = true;
		_isEnabled_evolution1_Event8 = true;
		_isEnabled_evolution2 = false;
		_isEnabled_evolution2_Event1 = true;
		_isEnabled_evolution2_Event2 = true;
		_isEnabled_evolution2_Event3 = true;
		_isEnabled_evolution2_Event4 = true;
		_isEnabled_evolution2_Event5 = true;
		_isEnabled_evolution2_Event6 = true;
		_isEnabled_evolution2_Event7 = true;
		_isEnabled_evolution2_Event8 = true;
		_isEnabled_evolution2_Event9 = true;
		_isEnabled_evolution2_Event10 = true;
		_isEnabled_evolution2_Event11 = true;
		_isEnabled_evolution2_Event12 = true;
		_isEnabled_evolution2_Event13 = true;
		_isEnabled_evolution2_Event14 = true;
		_isEnabled_evolution2_Event15 = true;
		_isEnabled_evolution2_Event16 = true;
		_isEnabled_evolution3 = false;
		_isEnabled_evolution3_Event1 = true;
		_isEnabled_evolution3_Event2 = true;
		_isEnabled_evolution3_Event3 = true;
		_isEnabled_evolution3_Event4 = true;
		_isEnabled_evolution3_Event5 = true;
		_isEnabled_evolution3_Event6 = true;
		_isEnabled_evolution3_Event7 = true;
		_isEnabled_evolution3_Event8 = true;
		_isEnabled_evolution3_Event9 = true;
		_isEnabled_evolution3_Event10 = true;
		_isEnabled_evolution3_Event11 = true;
		_isEnabled_constraints1 = true;
		x = 0.5;
		y = 0.25;
		t = 0.;
		// dt is used both as the step size and as the internal step size in __privateStep, so each
		// step advances the solver by 0.03.
		dt =  0.03;
		vn = 0.3;
		angle = 0.3;
		g = 9.8;
		// u times g is the constant deceleration: 0.01 × 9.8 = 0.098 per time unit. A ball
		// launched at vn 0.3 therefore stops after about 0.3 / 0.098 ≈ 3.06 time units, having
		// rolled 0.3² / (2 × 0.098) ≈ 0.46.
		u = 0.01;
		// tol (1e-7) is passed as both tolerance arguments of setTolerances, at initialization and
		// before every step.
		tol = 0.00000010;
		level1 = true;
		level2 = false;
		level3 = false;
		dialog = false;
		resetBox = false;
		arrow = true;
		// The ODE objects are built after the fields are reset, because each constructor pushes
		// the current x, y, vn and t into its new state array. Each one also registers itself in
		// _privateOdesList under "Movement1" to "Movement3", replacing any older entry with that
		// name.
		_ODEi_evolution1 = new _ODE_evolution1();
		_ODEi_evolution2 = new _ODE_evolution2();
		_ODEi_evolution3 = new _ODE_evolution3();
	}
	
	// -----------------------
	// Initializer
	// -----------------------

	public void _initializeSolvers() {
		// Initializes each ODE that is currently registered. Each one re-reads the fields and
		// rebuilds its event list from the current enable flags.
		for (EjsS_ODE sol : _privateOdesList.values()) {
			sol.initializeSolver();
		}
	}

	public void _initializeModel() {
		// The break flag is cleared before the solvers are set up.
		__shouldBreak = false;
		_initializeSolvers();
	}
	
	// -----------------------
	// Carriers
	// -----------------------
  
	public void _automaticResetSolvers() {
		// Only flags each solver for a plain reinitialize, which happens at its next step; nothing
		// is recomputed here.
		_ODEi_evolution1.automaticResetSolver();
		_ODEi_evolution2.automaticResetSolver();
		_ODEi_evolution3.automaticResetSolver();
	}
  
	public void _resetSolvers() {
		// Flags a user reinitialize. At the next step __privateStep runs it in place of, and in
		// preference to, the automatic one.
		_ODEi_evolution1.resetSolver();
		_ODEi_evolution2.resetSolver();
		_ODEi_evolution3.resetSolver();
	}
  
// -----------------------
// Stepper
// -----------------------

	public void _stepModel() {
		// __shouldBreak is cleared first. If anything sets it while one evolution steps, the later
		// evolutions are skipped for this call.
		__shouldBreak = false;
		// The enable flags are copied before any stepping. A flag changed while evolution1 steps
		// therefore does not change which evolutions run in this same call.
		boolean _temp_evolution1 = _isEnabled_evolution1;
		boolean _temp_evolution2 = _isEnabled_evolution2;
		boolean _temp_evolution3 = _isEnabled_evolution3;
		if(_temp_evolution1) {
			_ODEi_evolution1.step();
		}
		if(__shouldBreak) return;
		if(_temp_evolution2) {
			_ODEi_evolution2.step();
		}
		if(__shouldBreak) return;
		if(_temp_evolution3) {
			_ODEi_evolution3.step();
		}
		if(__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		// The level constraint runs on every update and re-enables the Movement page that matches
		// the current level flags.
		if(_isEnabled_constraints1) {
			_constraints1();
		}
		if(__shouldBreak) return;
	}
	
	// -----------------------
	// Model
	// -----------------------
  
	public void _freeMemory() {
		// Marks the simulation ended and drops the three ODE references before asking for garbage
		// collection. After this, stepping or resetting the solvers needs _resetModel to rebuild
		// them first.
		getSimulation().setEnded();
		_ODEi_evolution1 = null;
		_ODEi_evolution2 = null;
		_ODEi_evolution3 = null;
		System.gc();
	}
	
	// -----------------------
	// ODEs
	// -----------------------
	
	protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();

	/**
	 * Keys are "Movement1", "Movement2" and "Movement3". An unknown name gives null, and a null
	 * name, which Hashtable rejects with an exception, also gives null.
	 */
	public EjsS_ODE _getODE(String name) {
		try {
			return _privateOdesList.get(name);
		} catch (Exception exc) {
			return null;
		}
	}

	/**
	 * For an unknown name, get returns null and the call on it throws. The exception is caught and
	 * null is returned.
	 */
	public InterpolatorEventSolver _getEventSolver(String name) {
		try {
			return _privateOdesList.get(name).getEventSolver();
		} catch (Exception exc) {
			return null;
		}
	}

	/**
	 * Makes that ODE build a new engine of the given class at once. An unknown ODE name only
	 * prints a message.
	 */
	public void _setSolverClass(String name,Class<?> solverClass) {
		try {
			_privateOdesList.get(name).setSolverClass(solverClass);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+name);
		}
	}

	/**
	 * Lets the named ODE match a descriptive solver name to a class. Returns the chosen class
	 * name, or null for a null solver name, an unmatched solver name or an unknown ODE name.
	 */
	public String _setSolverClass(String name,String solverName) {
		if (solverName==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try {
			return _privateOdesList.get(name).setSolverClass(solverName);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+name);
			return null;
		}
	}
	
	// --------------------------
	// Variables
	// --------------------------
	
	public double x = 0.5;
	/**
	 * x and y are the ball position. Together with vn and t they form the four-entry state that
	 * every ODE copies in before a step and copies back after it.
	 */
	public double y = 0.25;
	public double t = 0.;
	/**
	 * A dt of zero makes every ODE step return 0 without moving the ball.
	 */
	public double dt = 0.03;
	/**
	 * vn is the speed along angle. It falls by u·g per time unit, and the stop event fires once it
	 * drops below zero.
	 */
	public double vn = 0.3;
	/**
	 * angle is the direction in radians. Vertical walls reflect it to π − angle and horizontal
	 * walls to −angle, and the direction controls allow values up to 2π.
	 */
	public double angle = 0.3;
	public double g = 9.8;
	public double u = 0.01;
	public double tol = 0.00000010;
	/**
	 * score1 is raised by _method_for_swing3_action and zeroed by _method_for_reset3_action.
	 */
	public int score1;
	/**
	 * score2 is raised by _method_for_swing_action and by evolution2's water events, and zeroed by
	 * _method_for_reset_action.
	 */
	public int score2;
	/**
	 * score3 is raised by _method_for_swing2_action and by evolution3's water events, and zeroed
	 * by _method_for_reset2_action.
	 */
	public int score3;
	/**
	 * The level flags choose the active course through _constraints1: level1 is checked first,
	 * then level2, and otherwise level 3 is used. Hole events move them forward.
	 */
	public boolean level1 = true;
	public boolean level2 = false;
	public boolean level3 = false;
	/**
	 * dialog is set true by the hole events of levels 1 and 2 and by every water event.
	 */
	public boolean dialog = false;
	/**
	 * resetBox is set only when the level-3 hole is reached.
	 */
	public boolean resetBox = false;
	/**
	 * arrow is true while the ball waits for a swing. Swing handlers clear it, and stop and hole
	 * events set it again.
	 */
	public boolean arrow = true;
	/**
	 * Enable flags exist for each Movement page, each event and the constraint page.
	 * _setPageEnabled writes them; _stepModel, each initializeSolver and _updateModel read them.
	 */
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_evolution1_Event1 = true;
	private boolean _isEnabled_evolution1_Event2 = true;
	private boolean _isEnabled_evolution1_Event3 = true;
	private boolean _isEnabled_evolution1_Event4 = true;
	private boolean _isEnabled_evolution1_Event5 = true;
	private boolean _isEnabled_evolution1_Event6 = true;
	private boolean _isEnabled_evolution1_Event7 = true;
	private boolean _isEnabled_evolution1_Event8 = true;
	/**
	 * evolution2 and evolution3 start disabled, and _constraints1 switches them on when the level
	 * flags advance.
	 */
	private boolean _isEnabled_evolution2 = false;
	private boolean _isEnabled_evolution2_Event1 = true;
	private boolean _isEnabled_evolution2_Event2 = true;
	private boolean _isEnabled_evolution2_Event3 = true;
	private boolean _isEnabled_evolution2_Event4 = true;
	private boolean _isEnabled_evolution2_Event5 = true;
	private boolean _isEnabled_evolution2_Event6 = true;
	private boolean _isEnabled_evolution2_Event7 = true;
	private boolean _isEnabled_evolution2_Event8 = true;
	private boolean _isEnabled_evolution2_Event9 = true;
	private boolean _isEnabled_evolution2_Event10 = true;
	private boolean _isEnabled_evolution2_Event11 = true;
	private boolean _isEnabled_evolution2_Event12 = true;
	private boolean _isEnabled_evolution2_Event13 = true;
	private boolean _isEnabled_evolution2_Event14 = true;
	private boolean _isEnabled_evolution2_Event15 = true;
	private boolean _isEnabled_evolution2_Event16 = true;
	private boolean _isEnabled_evolution3 = false;
	private boolean _isEnabled_evolution3_Event1 = true;
	private boolean _isEnabled_evolution3_Event2 = true;
	private boolean _isEnabled_evolution3_Event3 = true;
	private boolean _isEnabled_evolution3_Event4 = true;
	private boolean _isEnabled_evolution3_Event5 = true;
	private boolean _isEnabled_evolution3_Event6 = true;
	private boolean _isEnabled_evolution3_Event7 = true;
	private boolean _isEnabled_evolution3_Event8 = true;
	private boolean _isEnabled_evolution3_Event9 = true;
	private boolean _isEnabled_evolution3_Event10 = true;
	private boolean _isEnabled_evolution3_Event11 = true;
	private boolean _isEnabled_constraints1 = true;

	// -----------------------
	// Enabling of pages
	// -----------------------

	public void _setPageEnabled(String _pageName, boolean _enabled) {
		// Every check is tested against the name, not just up to the first match, so a name that
		// appears twice below sets both flags.
		boolean _pageFound = false;
		// Switching a whole Movement page only flags all three solvers for reinitialization; the
		// event lists are not rebuilt.
		if ("Movement1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution1 = _enabled;
			_automaticResetSolvers();
		}
		if ("stop1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution1_Event1 = _enabled;
			// Switching one event rebuilds that ODE's event list at once, because initializeSolver
			// adds only the events whose flags are true.
			_ODEi_evolution1.initializeSolver();
		}
		if ("hole1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution1_Event2 = _enabled;
			_ODEi_evolution1.initializeSolver();
		}
		if ("left1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution1_Event3 = _enabled;
			_ODEi_evolution1.initializeSolver();
		}
		if ("right1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution1_Event4 = _enabled;
			_ODEi_evolution1.initializeSolver();
		}
		if ("top1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution1_Event5 = _enabled;
			_ODEi_evolution1.initializeSolver();
		}
		if ("bottom1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution1_Event6 = _enabled;
			_ODEi_evolution1.initializeSolver();
		}
		if ("1wall x".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution1_Event7 = _enabled;
			_ODEi_evolution1.initializeSolver();
		}
		if ("1wall y".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution1_Event8 = _enabled;
			_ODEi_evolution1.initializeSolver();
		}
		if ("Movement2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2 = _enabled;
			_automaticResetSolvers();
		}
		if ("stop2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event1 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("hole2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event2 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("left2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event3 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("right2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event4 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("top2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event5 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("bottom2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event6 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("wall 1 x1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event7 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("wall 1 x2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event8 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("wall 1 y1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event9 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("wall 1 y2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event10 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("wall 2 x1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event11 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("wall 2 x2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event12 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("wall 2 y1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event13 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("wall 2 y2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event14 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		// "water 1" and "water 2" are tested again under Movement3 further down. One call
		// therefore switches the event of that name in both evolution2 and evolution3, and
		// reinitializes both solvers.
		if ("water 1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event15 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("water 2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution2_Event16 = _enabled;
			_ODEi_evolution2.initializeSolver();
		}
		if ("Movement3".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3 = _enabled;
			_automaticResetSolvers();
		}
		if ("stop".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event1 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("hole3".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event2 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("water 1".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event3 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("water 2".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event4 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("water 3".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event5 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("water 4".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event6 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("water 5".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event7 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("water 6".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event8 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("water 7".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event9 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("water 8".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event10 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		if ("water 9".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_evolution3_Event11 = _enabled;
			_ODEi_evolution3.initializeSolver();
		}
		// The constraint page only sets its flag; no solver is touched.
		if ("FixRel Page".equals(_pageName)) {
			_pageFound = true;
			_isEnabled_constraints1 = _enabled;
		}
		// An unknown name is reported on standard output and otherwise ignored.
		if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}
	
	/**
	 * Solver wrapper for the level-1 course. _resetModel replaces it on every reset.
	 */
	private _ODE_evolution1 _ODEi_evolution1;

	// --------------------------------------------
	// Method for ODE with ID = evolution1
	// --------------------------------------------

	private class _ODE_evolution1 implements EjsS_ODE,VelocityVerletSavvy {
		/**
		 * __solver is the integration engine built by reflection. __eventSolver wraps it with
		 * event detection, and every step goes through it.
		 */
		private SolverEngine __solver = null;
		private InterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		/**
		 * __state holds [x, y, vn, t] in that fixed order. getRate, each event and __privateStep
		 * all index it this way.
		 */
		private double[] __state = null;
		/**
		 * Set once the user answers Yes in the error dialog; after that, this ODE's solver errors
		 * are no longer reported.
		 */
		private boolean __ignoreErrors = false;
		/**
		 * __mustInitialize makes the next step call initializeSolver first. It is set whenever a
		 * new engine is created, because that drops all events.
		 */
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		/**
		 * These two flags request the two kinds of restart in __privateStep. When both are set,
		 * the user one wins and clears both.
		 */
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;
		
		_ODE_evolution1() {
			// CashKarp45 is the default engine. Registering under "Movement1" is how _getODE,
			// _setSolverClass and _initializeSolvers find this object.
			__solverClass = CashKarp45.class; // default
			__instantiateSolver();
			Minigolf.this._privateOdesList.put("Movement1",this);
		}
		
		public InterpolatorEventSolver getEventSolver() {
			return __eventSolver;
		}
		
		/**
		 * A new engine is created at once, and __mustInitialize makes the next step re-add the
		 * events.
		 */
		public void setSolverClass(Class<?> solverClass) {
			__solverClass = solverClass;
			__instantiateSolver();
		}
		
		/**
		 * The name is trimmed and lower-cased, then tested for substrings in a fixed order, and
		 * the first hit wins. "Euler-Richardson" contains "euler" and "rich" and selects
		 * rk.EulerRichardson; "Runge-Kutta" selects rk.RK4; "Fehlberg 7(8)" selects rk.Fehlberg78;
		 * "Dopri 8(5,3)" selects rk.Dopri853; "Dormand-Prince 5" selects rk.Dopri5.
		 */
		public String setSolverClass(String solverName) {
			String packageName = "org.opensourcephysics.numerics.ode_solvers.";
			String rightSolver = solverName.trim().toLowerCase();				
			String className = null;
			if (rightSolver.indexOf("euler")>=0) {
				if (rightSolver.indexOf("rich")>=0) 
					className = packageName+"rk.EulerRichardson";
				else 
					className = packageName+"rk.Euler";
			} else if (rightSolver.indexOf("verlet")>=0) className = packageName+"symplectic.VelocityVerlet";
			else if (rightSolver.indexOf("runge")>=0) className = packageName+"rk.RK4";
			else if (rightSolver.indexOf("rk4")>=0) className = packageName+"rk.RK4";
			else if (rightSolver.indexOf("boga")>=0) className = packageName+"rk.BogackiShampine23";
			else if (rightSolver.indexOf("cash")>=0) className = packageName+"rk.CashKarp45";
			else if (rightSolver.indexOf("fehl")>=0) {
				if (rightSolver.indexOf("7")>=0) className = packageName+"rk.Fehlberg78";
				else className = packageName+"rk.Fehlberg8";
			} else if ((rightSolver.indexOf("dorm")>=0) ||  (rightSolver.indexOf("dopri")>=0)) {
				if (rightSolver.indexOf("8")>=0) className = packageName+"rk.Dopri853";
				else className = packageName+"rk.Dopri5";
			} else if (rightSolver.indexOf("radau")>=0) className = packageName+"rk.Radau5";
			else {
				// An unmatched name prints a message and returns null, leaving the current engine
				// in place.
				System.err.println("There is no solver with this name "+ rightSolver);
				return null;
			}
			// A load failure prints a stack trace and the name is still returned. On success the
			// new engine replaces the old one through setSolverClass(Class).
			try {
				setSolverClass(Class.forName(className));
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			return className;
		}
		
		private void __instantiateSolver() {
			// A new zeroed array is filled from the fields. Since __pushState compares against
			// those zeros, any nonzero field also flags a reinitialize.
			__state = new double[4];
			__pushState();
			try {
					// The engine class must have a no-argument constructor; if creating it fails,
					// a stack trace is printed.
					Class[] argTypes = new Class[] {};
					Object[] args = new Object[] {};
					Constructor<?> constructor = __solverClass.getDeclaredConstructor(argTypes);
					__solver = (SolverEngine) constructor.newInstance(args);
			} catch (Exception exc2) {
				exc2.printStackTrace();
			}
			// The event solver is rebuilt around the new engine and starts with no events, so
			// __mustInitialize is set to add them back.
			__eventSolver = new InterpolatorEventSolver(__solver,this);
		 	__mustInitialize = true;
		}

		/**
		 * While disabled, step and solverStep return 0 and leave the state as it is.
		 */
		public void setEnabled(boolean enabled){
			__isEnabled = enabled;
		}
		
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}
		public double getInternalStepSize() {
			return __eventSolver.getInternalStepSize();
		}
		
		/**
		 * Reported to velocity-Verlet style engines; false tells them not to assume the
		 * acceleration ignores velocity.
		 */
		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}
		
		/**
		 * Pushes the current fields, then sets up the event solver with dt as its first step. It
		 * then rebuilds the event list from the enable flags, in page order: stop1, hole1, left1,
		 * right1, top1, bottom1, 1wall x, 1wall y.
		 */
		public void initializeSolver() {
			__pushState();
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			// Caps the internal steps per call at 10000, the same cap __privateStep re-applies on
			// every step.
			__eventSolver.setMaximumInternalSteps(10000);
			// Old events are removed first, so a disabled event disappears and an enabled one is
			// not added twice.
			__eventSolver.removeAllEvents();
			if (_isEnabled_evolution1_Event1) __eventSolver.addEvent(new _ODE_evolution1_Event1());
			if (_isEnabled_evolution1_Event2) __eventSolver.addEvent(new _ODE_evolution1_Event2());
			if (_isEnabled_evolution1_Event3) __eventSolver.addEvent(new _ODE_evolution1_Event3());
			if (_isEnabled_evolution1_Event4) __eventSolver.addEvent(new _ODE_evolution1_Event4());
			if (_isEnabled_evolution1_Event5) __eventSolver.addEvent(new _ODE_evolution1_Event5());
			if (_isEnabled_evolution1_Event6) __eventSolver.addEvent(new _ODE_evolution1_Event6());
			if (_isEnabled_evolution1_Event7) __eventSolver.addEvent(new _ODE_evolution1_Event7());
			if (_isEnabled_evolution1_Event8) __eventSolver.addEvent(new _ODE_evolution1_Event8());
			// With estimation off, the first step uses dt as given. With exceptions off, solver
			// errors come back as codes that __privateStep checks.
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(tol,tol);
			// A reinitialize is still requested, so the next step restarts the engine from the
			// freshly pushed state.
			__mustReinitialize = true;
			__mustInitialize = false;
		}
		
		/**
		 * Compares each field with the stored value before copying it in. A change made outside
		 * the solver, such as a slider or an event moving x back to 0.5, flags a reinitialize so
		 * the engine restarts from the new state.
		 */
		private void __pushState() {
			int index = 0;
			if (__state[index]!=x) __mustReinitialize = true;
			__state[index++] = x;
			if (__state[index]!=y) __mustReinitialize = true;
			__state[index++] = y;
			if (__state[index]!=vn) __mustReinitialize = true;
			__state[index++] = vn;
			if (__state[index]!=t) __mustReinitialize = true;
			__state[index++] = t;
		}

		/**
		 * Takes effect at the next step, where userReinitialize runs instead of a plain
		 * reinitialize.
		 */
		public void resetSolver(){
			__mustUserReinitialize = true;
		}
		
		public void automaticResetSolver(){
			__mustReinitialize = true;
		}
		
		/**
		 * Prints the solver's message, then asks the user. Yes stops later reports for this ODE,
		 * Cancel pauses the simulation, and No just goes on. Unless errors are already ignored,
		 * the solver is flagged to restart at the next step.
		 */
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int option = JOptionPane.showConfirmDialog(Minigolf.this._view.getComponent(Minigolf.this._simulation.getMainWindow()),
					Simulation.getEjsString("ODEError.Continue"),
					Simulation.getEjsString("Error"),
					JOptionPane.YES_NO_CANCEL_OPTION);
			if (option==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (option==JOptionPane.CANCEL_OPTION) Minigolf.this._pause();
			__mustReinitialize = true;
		}
		
		/**
		 * step advances one full dt, while solverStep calls the event solver's maxStep instead;
		 * both share __privateStep.
		 */
		public double step() {
			return __privateStep(false);
		}
		public double solverStep() {
			return __privateStep(true);
		}
		private double __privateStep(boolean useInternal) {
			// A disabled ODE or a zero dt leaves the fields untouched and returns 0.
			if (!__isEnabled) return 0;
			if (dt==0) return 0;
			if (__mustInitialize) initializeSolver();
			// Step size, internal step, cap and tolerances are set again on every call, so dt or
			// tol changed between steps takes effect on the next one.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(tol,tol);
			// The state is pushed before the restart checks, so a field changed since the last
			// step can still trigger a reinitialize in this same call.
			__pushState();
			// A user reinitialize takes precedence and also clears the automatic flag. Each kind
			// of restart is followed by an error check.
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
  		} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
  		}
			// useInternal picks maxStep over step, and the value it returns is handed back to the
			// caller.
			double val = ((useInternal)?__eventSolver.maxStep():__eventSolver.step());
			int index = 0;
			// The solver's state, including any changes made by event actions, is copied back into
			// the shared fields that the view and handlers read.
			x = __state[index++];
			y = __state[index++];
			vn = __state[index++];
			t = __state[index++];
			// Errors from the step are handled after the copy-back, so the fields already show
			// where the solver stopped.
			if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			return val;
		}

		/**
		 * Returns the live array the solver works on, so writes to it change the ODE state
		 * directly.
		 */
		public double[] getState() {
			return __state;
		}
		
		/**
		 * Straight-line rolling with constant friction: dx/dt = vn·cos(angle), dy/dt =
		 * vn·sin(angle), dvn/dt = −u·g, dt/dt = 1. With vn 0.3 and angle 0.3, dx/dt ≈ 0.287 and
		 * dy/dt ≈ 0.089. angle is read from the field, not the state, so a bounce takes effect
		 * through the event that rewrites it.
		 */
		public void getRate(double[] state,double rate[]) {
			// The last entry is zeroed first; with a four-entry array it is then overwritten with
			// 1, the rate of t.
			rate[rate.length-1] = 0;
			int _index_ = 0;
			double x = state[_index_++];
			double y = state[_index_++];
			double vn = state[_index_++];
			double t = state[_index_++];
			_index_ = 0; //writeSystem()
			rate[_index_++] = vn*Math.cos(angle);
			rate[_index_++] = vn*Math.sin(angle);
			rate[_index_++] = -u*g;
			rate[_index_++] = 1;
		}
		
		// ------------------------------
		// Events
		// ------------------------------

		private class _ODE_evolution1_Event1 implements StateEvent {

			/**
			 * The stop events, and walls "wall 1 y2", "wall 2 x2" and "wall 2 y2", return type
			 * code 2; every other event here returns 0.
			 */
			public int getTypeOfEvent(){
				return 2;
			}

			/**
			 * Every event in this file uses root-finding method 0, at most 100 iterations and a
			 * tolerance of 0.00001.
			 */
			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "stop1"; }

			public double getTolerance() {
				return 0.00001;
			}

			/**
			 * Only vn decides the result: 0 once the speed has dropped below zero, 1 while the
			 * ball still rolls. The other unpacked values are not used.
			 */
			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				if (vn <0){
					return 	0;
				}
				else{
					return 1;
				}
			}

			/**
			 * Copies the solver state into the fields so the user action can read and change them,
			 * then writes the fields back so any change becomes the solver's new state. Every
			 * event action in this file follows this pattern.
			 */
			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Pauses the run and shows the aiming arrow again, leaving the ball where it stopped.
			 */
			private boolean userDefinedAction() {
				_pause();
				arrow = true;
				return true;
			}
		}

		private class _ODE_evolution1_Event2 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "hole1"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// The level-1 hole is the box x in (0.42, 0.48) by y in (1.72, 1.78), 0.06 on each
				// side; inside it the value drops from 1 to 0.
				if (x>0.42 && x<0.48 && y>1.72 && y<1.78){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Sinking the ball sets the flags to level 2, pauses, and puts the ball back at (0.5,
			 * 0.25) with vn 0.3 and angle 0.3. At the next _updateModel, _constraints1 then turns
			 * Movement1 off and Movement2 on.
			 */
			private boolean userDefinedAction() {
				dialog = true;
				// Old messages are cleared so the congratulation appears alone.
				_view.clearMessages();
				_println("Good job! This next one is a bit more challenging...");
				level1 = false;
				level2 = true;
				level3 = false;
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				return true;
			}
		}

		private class _ODE_evolution1_Event3 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "left1"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// The left edge of the course is at x = 0.26; any x below it counts as a hit.
				if (x<0.26){
					return 	0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Bounces off a vertical wall. angle 0.3 becomes π − 0.3 ≈ 2.84, which turns
			 * cos(angle) from 0.955 to −0.955 while sin stays 0.296, so dx/dt reverses and dy/dt
			 * is unchanged.
			 */
			private boolean userDefinedAction() {
				angle = Math.PI - angle;
				return true;
			}
		}

		private class _ODE_evolution1_Event4 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "right1"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// The right edge is at x = 1.74.
				if (x>1.74){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				// Same vertical-wall reflection as the left edge: only the x motion reverses.
				angle = Math.PI - angle;
				return true;
			}
		}

		private class _ODE_evolution1_Event5 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "top1"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// The top edge is at y = 1.866.
				if (y>1.866){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Bounces off a horizontal wall: angle 0.3 becomes −0.3, which flips sin(angle), so
			 * dy/dt goes from 0.089 to −0.089 while dx/dt stays.
			 */
			private boolean userDefinedAction() {
				angle = -angle;
				return true;
			}
		}

		private class _ODE_evolution1_Event6 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "bottom1"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// The bottom edge is at y = 0.128.
				if (y<0.128){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				// Same horizontal-wall reflection as the top edge.
				angle = -angle;
				return true;
			}
		}

		private class _ODE_evolution1_Event7 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "1wall x"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// A thin strip x in (1.225, 1.227) for y in (0.938, 1.058) forms the right end
				// face of the inner wall, so a hit reverses the x motion.
				if (y>0.938 && y<1.058 && x>1.225 && x<1.227){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				// Vertical-face reflection for the wall's end.
				angle = Math.PI - angle;
				return true;
			}
		}

		private class _ODE_evolution1_Event8 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "1wall y"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// The band y in (0.938, 1.058) left of x = 1.225 is the inner wall's long side, so
				// entering it reverses the y motion.
				if (y>0.938 && y<1.058 && x<1.225){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = -angle;
				return true;
			}
		}
		
	}
	
	/**
	 * Solver wrapper for the level-2 course. Its mechanics match the level-1 wrapper; only the
	 * registered name and the event list differ.
	 */
	private _ODE_evolution2 _ODEi_evolution2;

	// --------------------------------------------
	// Method for ODE with ID = evolution2
	// --------------------------------------------

	private class _ODE_evolution2 implements EjsS_ODE,VelocityVerletSavvy {
		/**
		 * These fields play the same roles as in the level-1 wrapper.
		 */
		private SolverEngine __solver = null;
		private InterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;
		
		_ODE_evolution2() {
			__solverClass = CashKarp45.class; // default
			__instantiateSolver();
			// Registers as "Movement2", the name _setPageEnabled and _getODE use for this course.
			Minigolf.this._privateOdesList.put("Movement2",this);
		}
		
		public InterpolatorEventSolver getEventSolver() {
			return __eventSolver;
		}
		
		public void setSolverClass(Class<?> solverClass) {
			__solverClass = solverClass;
			__instantiateSolver();
		}
		
		public String setSolverClass(String solverName) {
			String packageName = "org.opensourcephysics.numerics.ode_solvers.";
			String rightSolver = solverName.trim().toLowerCase();				
			String className = null;
			if (rightSolver.indexOf("euler")>=0) {
				if (rightSolver.indexOf("rich")>=0) 
					className = packageName+"rk.EulerRichardson";
				else 
					className = packageName+"rk.Euler";
			} else if (rightSolver.indexOf("verlet")>=0) className = packageName+"symplectic.VelocityVerlet";
			else if (rightSolver.indexOf("runge")>=0) className = packageName+"rk.RK4";
			else if (rightSolver.indexOf("rk4")>=0) className = packageName+"rk.RK4";
			else if (rightSolver.indexOf("boga")>=0) className = packageName+"rk.BogackiShampine23";
			else if (rightSolver.indexOf("cash")>=0) className = packageName+"rk.CashKarp45";
			else if (rightSolver.indexOf("fehl")>=0) {
				if (rightSolver.indexOf("7")>=0) className = packageName+"rk.Fehlberg78";
				else className = packageName+"rk.Fehlberg8";
			} else if ((rightSolver.indexOf("dorm")>=0) ||  (rightSolver.indexOf("dopri")>=0)) {
				if (rightSolver.indexOf("8")>=0) className = packageName+"rk.Dopri853";
				else className = packageName+"rk.Dopri5";
			} else if (rightSolver.indexOf("radau")>=0) className = packageName+"rk.Radau5";
			else {
				System.err.println("There is no solver with this name "+ rightSolver);
				return null;
			}
			try {
				setSolverClass(Class.forName(className));
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			return className;
		}
		
		private void __instantiateSolver() {
			__state = new double[4];
			__pushState();
			try {
					Class[] argTypes = new Class[] {};
					Object[] args = new Object[] {};
					Constructor<?> constructor = __solverClass.getDeclaredConstructor(argTypes);
					__solver = (SolverEngine) constructor.newInstance(args);
			} catch (Exception exc2) {
				exc2.printStackTrace();
			}
			__eventSolver = new InterpolatorEventSolver(__solver,this);
		 	__mustInitialize = true;
		}

		public void setEnabled(boolean enabled){
			__isEnabled = enabled;
		}
		
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}
		public double getInternalStepSize() {
			return __eventSolver.getInternalStepSize();
		}
		
		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}
		
		public void initializeSolver() {
			__pushState();
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.removeAllEvents();
			// Events are added in page order: stop2, hole2, the four edges, the eight faces of two
			// inner walls, then two water areas.
			if (_isEnabled_evolution2_Event1) __eventSolver.addEvent(new _ODE_evolution2_Event1());
			if (_isEnabled_evolution2_Event2) __eventSolver.addEvent(new _ODE_evolution2_Event2());
			if (_isEnabled_evolution2_Event3) __eventSolver.addEvent(new _ODE_evolution2_Event3());
			if (_isEnabled_evolution2_Event4) __eventSolver.addEvent(new _ODE_evolution2_Event4());
			if (_isEnabled_evolution2_Event5) __eventSolver.addEvent(new _ODE_evolution2_Event5());
			if (_isEnabled_evolution2_Event6) __eventSolver.addEvent(new _ODE_evolution2_Event6());
			if (_isEnabled_evolution2_Event7) __eventSolver.addEvent(new _ODE_evolution2_Event7());
			if (_isEnabled_evolution2_Event8) __eventSolver.addEvent(new _ODE_evolution2_Event8());
			if (_isEnabled_evolution2_Event9) __eventSolver.addEvent(new _ODE_evolution2_Event9());
			if (_isEnabled_evolution2_Event10) __eventSolver.addEvent(new _ODE_evolution2_Event10());
			if (_isEnabled_evolution2_Event11) __eventSolver.addEvent(new _ODE_evolution2_Event11());
			if (_isEnabled_evolution2_Event12) __eventSolver.addEvent(new _ODE_evolution2_Event12());
			if (_isEnabled_evolution2_Event13) __eventSolver.addEvent(new _ODE_evolution2_Event13());
			if (_isEnabled_evolution2_Event14) __eventSolver.addEvent(new _ODE_evolution2_Event14());
			if (_isEnabled_evolution2_Event15) __eventSolver.addEvent(new _ODE_evolution2_Event15());
			if (_isEnabled_evolution2_Event16) __eventSolver.addEvent(new _ODE_evolution2_Event16());
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(tol,tol);
			__mustReinitialize = true;
			__mustInitialize = false;
		}
		
		/**
		 * Same change detection as level 1: any field that differs from the stored state flags a
		 * reinitialize.
		 */
		private void __pushState() {
			int index = 0;
			if (__state[index]!=x) __mustReinitialize = true;
			__state[index++] = x;
			if (__state[index]!=y) __mustReinitialize = true;
			__state[index++] = y;
			if (__state[index]!=vn) __mustReinitialize = true;
			__state[index++] = vn;
			if (__state[index]!=t) __mustReinitialize = true;
			__state[index++] = t;
		}

		public void resetSolver(){
			__mustUserReinitialize = true;
		}
		
		public void automaticResetSolver(){
			__mustReinitialize = true;
		}
		
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int option = JOptionPane.showConfirmDialog(Minigolf.this._view.getComponent(Minigolf.this._simulation.getMainWindow()),
					Simulation.getEjsString("ODEError.Continue"),
					Simulation.getEjsString("Error"),
					JOptionPane.YES_NO_CANCEL_OPTION);
			if (option==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (option==JOptionPane.CANCEL_OPTION) Minigolf.this._pause();
			__mustReinitialize = true;
		}
		
		public double step() {
			return __privateStep(false);
		}
		public double solverStep() {
			return __privateStep(true);
		}
		private double __privateStep(boolean useInternal) {
			if (!__isEnabled) return 0;
			if (dt==0) return 0;
			if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(tol,tol);
			__pushState();
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
  		} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
  		}
			double val = ((useInternal)?__eventSolver.maxStep():__eventSolver.step());
			int index = 0;
			x = __state[index++];
			y = __state[index++];
			vn = __state[index++];
			t = __state[index++];
			if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			return val;
		}

		public double[] getState() {
			return __state;
		}
		
		/**
		 * Same rolling model as level 1; the courses differ only in their events.
		 */
		public void getRate(double[] state,double rate[]) {
			rate[rate.length-1] = 0;
			int _index_ = 0;
			double x = state[_index_++];
			double y = state[_index_++];
			double vn = state[_index_++];
			double t = state[_index_++];
			_index_ = 0; //writeSystem()
			rate[_index_++] = vn*Math.cos(angle);
			rate[_index_++] = vn*Math.sin(angle);
			rate[_index_++] = -u*g;
			rate[_index_++] = 1;
		}

		// ------------------------------
		// Events
		// ------------------------------

		private class _ODE_evolution2_Event1 implements StateEvent {

			public int getTypeOfEvent(){
				return 2;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "stop2"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Fires when vn drops below zero, as on level 1.
				if (vn <0){
					return 	0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Pauses and shows the arrow, leaving the ball where it stopped.
			 */
			private boolean userDefinedAction() {
				_pause();
				arrow = true;
				return true;
			}
		}

		private class _ODE_evolution2_Event2 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "hole2"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// The level-2 hole uses the same box as level 1.
				if (x>0.42 && x<0.48 && y>1.72 && y<1.78){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Sinking the ball moves the flags to level 3 and puts it back at the start. The next
			 * _constraints1 call then switches to Movement3.
			 */
			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Good job! This next one is a bit more challenging...");
				level1 = false;
				level2 = false;
				level3 = true;
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				return true;
			}
		}

		private class _ODE_evolution2_Event3 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "left2"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Same outer edges as level 1: x 0.26 and 1.74, y 0.128 and 1.866.
				if (x<0.26){
					return 	0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = Math.PI - angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event4 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "right2"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				if (x>1.74){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = Math.PI - angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event5 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "top2"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				if (y>1.866){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = -angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event6 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "bottom2"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				if (y<0.128){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = -angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event7 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "wall 1 x1"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Left face of a block spanning x 1.30–1.40 and y 0.77–1.22: the strip x in (1.30,
				// 1.325).
				if (x>1.30 && x<1.325 && y>0.77 && y<1.22){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = Math.PI - angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event8 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "wall 1 x2"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Right face of the same block: the strip x in (1.38, 1.40).
				if (x>1.38 && x<1.40 && y>0.77 && y<1.22){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = Math.PI - angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event9 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "wall 1 y1"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Bottom face of the block: y in (0.77, 0.796) across its width, reversing the y
				// motion.
				if (y>0.77 && y<0.796 && x>1.30 && x<1.40){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = -angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event10 implements StateEvent {

			public int getTypeOfEvent(){
				return 2;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "wall 1 y2"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Top face of the block: y in (1.20, 1.22).
				if (y>1.20 && y<1.22 && x>1.30 && x<1.40){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = -angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event11 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "wall 2 x1"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Right end of a bar spanning x 0.425–1.18 and y 1.55–1.65: the strip x in (1.148,
				// 1.18).
				if (x<1.18 && x>1.148 && y>1.55 && y<1.65){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = Math.PI - angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event12 implements StateEvent {

			public int getTypeOfEvent(){
				return 2;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "wall 2 x2"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Left end of the same bar: x in (0.425, 0.453).
				if (x<0.453 && x>0.425 && y>1.55 && y<1.65){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = Math.PI - angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event13 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "wall 2 y1"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Bottom face of the bar: y in (1.55, 1.57).
				if (y>1.55 && y<1.57 && x<1.18 && x>0.425){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = -angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event14 implements StateEvent {

			public int getTypeOfEvent(){
				return 2;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "wall 2 y2"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Top face of the bar: y in (1.625, 1.65).
				if (y>1.625 && y<1.65 && x<1.18 && x>0.425){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				angle = -angle;
				return true;
			}
		}

		private class _ODE_evolution2_Event15 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 1"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Water covers x in (1.40, 1.705) by y in (0.25, 1.75), beside the block.
				if (x>1.40 && x<1.705 && y>0.25 && y<1.75){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Water hazard: shows a message, pauses, puts the ball back at the start with default
			 * speed and angle, and adds one penalty stroke to score2.
			 */
			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score2++;
				return true;
			}
		}

		private class _ODE_evolution2_Event16 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 2"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Second pond: x in (0.30, 0.70) by y in (0.746, 1.25).
				if (x>0.30 && x<0.70 && y>0.746 && y<1.25){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Same penalty as the first pond: reset to the start and one more stroke in score2.
			 */
			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score2++;
				return true;
			}
		}
		
	}
	
	/**
	 * Solver wrapper for the level-3 course, registered as "Movement3". It has no wall events: its
	 * edges and obstacles are water.
	 */
	private _ODE_evolution3 _ODEi_evolution3;

	// --------------------------------------------
	// Method for ODE with ID = evolution3
	// --------------------------------------------

	private class _ODE_evolution3 implements EjsS_ODE,VelocityVerletSavvy {
		/**
		 * These fields play the same roles as in the level-1 wrapper.
		 */
		private SolverEngine __solver = null;
		private InterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;
		
		_ODE_evolution3() {
			__solverClass = CashKarp45.class; // default
			__instantiateSolver();
			Minigolf.this._privateOdesList.put("Movement3",this);
		}
		
		public InterpolatorEventSolver getEventSolver() {
			return __eventSolver;
		}
		
		public void setSolverClass(Class<?> solverClass) {
			__solverClass = solverClass;
			__instantiateSolver();
		}
		
		public String setSolverClass(String solverName) {
			String packageName = "org.opensourcephysics.numerics.ode_solvers.";
			String rightSolver = solverName.trim().toLowerCase();				
			String className = null;
			if (rightSolver.indexOf("euler")>=0) {
				if (rightSolver.indexOf("rich")>=0) 
					className = packageName+"rk.EulerRichardson";
				else 
					className = packageName+"rk.Euler";
			} else if (rightSolver.indexOf("verlet")>=0) className = packageName+"symplectic.VelocityVerlet";
			else if (rightSolver.indexOf("runge")>=0) className = packageName+"rk.RK4";
			else if (rightSolver.indexOf("rk4")>=0) className = packageName+"rk.RK4";
			else if (rightSolver.indexOf("boga")>=0) className = packageName+"rk.BogackiShampine23";
			else if (rightSolver.indexOf("cash")>=0) className = packageName+"rk.CashKarp45";
			else if (rightSolver.indexOf("fehl")>=0) {
				if (rightSolver.indexOf("7")>=0) className = packageName+"rk.Fehlberg78";
				else className = packageName+"rk.Fehlberg8";
			} else if ((rightSolver.indexOf("dorm")>=0) ||  (rightSolver.indexOf("dopri")>=0)) {
				if (rightSolver.indexOf("8")>=0) className = packageName+"rk.Dopri853";
				else className = packageName+"rk.Dopri5";
			} else if (rightSolver.indexOf("radau")>=0) className = packageName+"rk.Radau5";
			else {
				System.err.println("There is no solver with this name "+ rightSolver);
				return null;
			}
			try {
				setSolverClass(Class.forName(className));
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			return className;
		}
		
		private void __instantiateSolver() {
			__state = new double[4];
			__pushState();
			try {
					Class[] argTypes = new Class[] {};
					Object[] args = new Object[] {};
					Constructor<?> constructor = __solverClass.getDeclaredConstructor(argTypes);
					__solver = (SolverEngine) constructor.newInstance(args);
			} catch (Exception exc2) {
				exc2.printStackTrace();
			}
			__eventSolver = new InterpolatorEventSolver(__solver,this);
		 	__mustInitialize = true;
		}

		public void setEnabled(boolean enabled){
			__isEnabled = enabled;
		}
		
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}
		public double getInternalStepSize() {
			return __eventSolver.getInternalStepSize();
		}
		
		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}
		
		public void initializeSolver() {
			__pushState();
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.removeAllEvents();
			// Events are added in order: stop, hole3, then water 1 to water 9.
			if (_isEnabled_evolution3_Event1) __eventSolver.addEvent(new _ODE_evolution3_Event1());
			if (_isEnabled_evolution3_Event2) __eventSolver.addEvent(new _ODE_evolution3_Event2());
			if (_isEnabled_evolution3_Event3) __eventSolver.addEvent(new _ODE_evolution3_Event3());
			if (_isEnabled_evolution3_Event4) __eventSolver.addEvent(new _ODE_evolution3_Event4());
			if (_isEnabled_evolution3_Event5) __eventSolver.addEvent(new _ODE_evolution3_Event5());
			if (_isEnabled_evolution3_Event6) __eventSolver.addEvent(new _ODE_evolution3_Event6());
			if (_isEnabled_evolution3_Event7) __eventSolver.addEvent(new _ODE_evolution3_Event7());
			if (_isEnabled_evolution3_Event8) __eventSolver.addEvent(new _ODE_evolution3_Event8());
			if (_isEnabled_evolution3_Event9) __eventSolver.addEvent(new _ODE_evolution3_Event9());
			if (_isEnabled_evolution3_Event10) __eventSolver.addEvent(new _ODE_evolution3_Event10());
			if (_isEnabled_evolution3_Event11) __eventSolver.addEvent(new _ODE_evolution3_Event11());
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(tol,tol);
			__mustReinitialize = true;
			__mustInitialize = false;
		}
		
		/**
		 * Same change detection as the other wrappers.
		 */
		private void __pushState() {
			int index = 0;
			if (__state[index]!=x) __mustReinitialize = true;
			__state[index++] = x;
			if (__state[index]!=y) __mustReinitialize = true;
			__state[index++] = y;
			if (__state[index]!=vn) __mustReinitialize = true;
			__state[index++] = vn;
			if (__state[index]!=t) __mustReinitialize = true;
			__state[index++] = t;
		}

		public void resetSolver(){
			__mustUserReinitialize = true;
		}
		
		public void automaticResetSolver(){
			__mustReinitialize = true;
		}
		
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int option = JOptionPane.showConfirmDialog(Minigolf.this._view.getComponent(Minigolf.this._simulation.getMainWindow()),
					Simulation.getEjsString("ODEError.Continue"),
					Simulation.getEjsString("Error"),
					JOptionPane.YES_NO_CANCEL_OPTION);
			if (option==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (option==JOptionPane.CANCEL_OPTION) Minigolf.this._pause();
			__mustReinitialize = true;
		}
		
		public double step() {
			return __privateStep(false);
		}
		public double solverStep() {
			return __privateStep(true);
		}
		private double __privateStep(boolean useInternal) {
			if (!__isEnabled) return 0;
			if (dt==0) return 0;
			if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(tol,tol);
			__pushState();
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
  		} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
  		}
			double val = ((useInternal)?__eventSolver.maxStep():__eventSolver.step());
			int index = 0;
			x = __state[index++];
			y = __state[index++];
			vn = __state[index++];
			t = __state[index++];
			if (__eventSolver.getErrorCode()!= InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
			return val;
		}

		public double[] getState() {
			return __state;
		}
		
		/**
		 * Same rolling model as the other courses.
		 */
		public void getRate(double[] state,double rate[]) {
			rate[rate.length-1] = 0;
			int _index_ = 0;
			double x = state[_index_++];
			double y = state[_index_++];
			double vn = state[_index_++];
			double t = state[_index_++];
			_index_ = 0; //writeSystem()
			rate[_index_++] = vn*Math.cos(angle);
			rate[_index_++] = vn*Math.sin(angle);
			rate[_index_++] = -u*g;
			rate[_index_++] = 1;
		}

		// ------------------------------
		// Events
		// ------------------------------

		private class _ODE_evolution3_Event1 implements StateEvent {

			public int getTypeOfEvent(){
				return 2;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "stop"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Fires when vn drops below zero.
				if (vn <0){
					return 	0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				_pause();
				arrow = true;
				return true;
			}
		}

		private class _ODE_evolution3_Event2 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "hole3"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// The level-3 hole is x in (1.269, 1.328) by y in (1.719, 1.780).
				if (x<1.328 && x>1.269 && y>1.719 && y<1.780){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Sinking the last hole pauses the run and sets resetBox; the level flags stay at
			 * level 3.
			 */
			private boolean userDefinedAction() {
				_pause();
				resetBox = true;
				return true;
			}
		}

		private class _ODE_evolution3_Event3 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 1"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Uses an OR, so both side strips, x < 0.325 and x > 1.678, count as water.
				if (x<0.325 || x>1.678){
					return 	0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			/**
			 * Same hazard handling as on level 2, but the penalty stroke goes to score3.
			 */
			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score3++;
				return true;
			}
		}

		private class _ODE_evolution3_Event4 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 2"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Top and bottom strips: y > 1.849 or y < 0.144.
				if (y >1.849 || y<0.144){
					return 	0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score3++;
				return true;
			}
		}

		private class _ODE_evolution3_Event5 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 3"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Upper-left water: x < 1.125 and y > 1.801.
				if (x<1.125 && y>1.801){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score3++;
				return true;
			}
		}

		private class _ODE_evolution3_Event6 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 4"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// A pond x in (0.679, 0.925) below y = 1.595, open toward the bottom.
				if (x>0.679 && x<0.925 && y<1.595){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score3++;
				return true;
			}
		}

		private class _ODE_evolution3_Event7 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 5"; }

			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Lower-right water: x > 0.90 and y < 0.193.
				if (x>0.90 && y<0.193){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score3++;
				return true;
			}
		}

		private class _ODE_evolution3_Event8 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 6"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// A channel x in (1.077, 1.177) above y = 0.281, with no upper y bound.
				if (x>1.077 && x<1.177 && y>0.281){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score3++;
				return true;
			}
		}

		private class _ODE_evolution3_Event9 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 7"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Large pond: x in (1.12, 1.626) by y in (0.281, 1.647).
				if (x>1.12 && x<1.626 && y>0.281 && y<1.647){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score3++;
				return true;
			}
		}

		private class _ODE_evolution3_Event10 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 8"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Small pond: x in (1.427, 1.626) by y in (1.63, 1.732).
				if (x>1.427 && x<1.626 && y>1.63 && y<1.732){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score3++;
				return true;
			}
		}

		private class _ODE_evolution3_Event11 implements StateEvent {

			public int getTypeOfEvent(){
				return 0;
			}

			public int getRootFindingMethod() {
				return 0;
			}

			public int getMaxIterations() {
				return 100;
			}

			public String toString() { return "water 9"; }


			public double getTolerance() {
				return 0.00001;
			}

			public double evaluate(double[] state){
				int _index_ = 0;
				double x = state[_index_++];
				double y = state[_index_++];
				double vn = state[_index_++];
				double t = state[_index_++];
				// Top-right corner water: x > 1.427 and y > 1.763.
				if (x>1.427 && y>1.763){
					return 0;
				}
				else{
					return 1;
				}
			}

			public boolean action() {
				int _index_ = 0;
				x = __state[_index_++];
				y = __state[_index_++];
				vn = __state[_index_++];
				t = __state[_index_++];
				boolean _returnValue = userDefinedAction();
				_index_ = 0; //writeSystem()
				__state[_index_++] = x;
				__state[_index_++] = y;
				__state[_index_++] = vn;
				__state[_index_++] = t;
				return _returnValue;
			}

			private boolean userDefinedAction() {
				dialog = true;
				_view.clearMessages();
				_println("Water Hazard, +1 Stroke");
				_pause();
				x = 0.5;
				y = 0.25;
				vn = 0.3;
				angle = 0.3;
				arrow = true;
				score3++;
				return true;
			}
		}
		
	}
	
	// -----------------------
	// Methods for constraints
	// -----------------------

	public void _constraints1() {
		// If several level flags are true, the first checked wins, and exactly one Movement page
		// ends up enabled. Each branch calls _setPageEnabled three times, and each call runs
		// _automaticResetSolvers, so every update flags all three solvers for reinitialization.
		if(level1) {
			_setPageEnabled("Movement1",true);
			_setPageEnabled("Movement2",false);
			_setPageEnabled("Movement3",false);
		}
		else if(level2){
			_setPageEnabled("Movement1",false);
			_setPageEnabled("Movement2",true);
			_setPageEnabled("Movement3",false);
		}
		else{
			_setPageEnabled("Movement1",false);
			_setPageEnabled("Movement2",false);
			_setPageEnabled("Movement3",true);
		}
	}

	// -----------------------
	// Methods for variables
	// -----------------------

	public double _method_for_total_variable() {
		// Total strokes as a double, for example 2 + 3 + 4 gives 9.0.
		return (score1+score2+score3);
	}

	/**
	 * Components of the velocity arrow; with vn 0.3 and angle 0.3 they are about (0.287, 0.089).
	 */
	public double _method_for_velocity3_sizeX() {
		return (vn*Math.cos(angle));
	}

	public double _method_for_velocity3_sizeY() { 
		return (vn*Math.sin(angle));
	}

	/**
	 * Starts the run, counts one stroke in score1 and hides the arrow. The stop event shows the
	 * arrow again when the ball halts.
	 */
	public void _method_for_swing3_action() {
		_play();
		score1 = score1+1;
		arrow = false;
	}

	/**
	 * Upper limit for the direction control, one full turn.
	 */
	public double _method_for_direction3_maximum() {
		return 2*Math.PI;
	}

	/**
	 * Pauses and puts the ball back at the start with default speed and angle. Only score1 is
	 * zeroed; the level flags stay as they are.
	 */
	public void _method_for_reset3_action() {
		_pause();
		x = 0.5;
		y = 0.25;
		vn = 0.3;
		angle = 0.3;
		score1 = 0;
	}

	public double _method_for_velocity_sizeX() {
		return (vn*Math.cos(angle));
	}

	public double _method_for_velocity_sizeY() { 
		return (vn*Math.sin(angle));
	}

	/**
	 * Same as the other swing handlers, but the stroke is counted in score2.
	 */
	public void _method_for_swing_action() {
		_play();
		score2 = score2+1;
		arrow = false;
	}

	public double _method_for_direction_maximum() {
		return 2*Math.PI;
	}

	/**
	 * Resets the ball like the other reset handlers and zeroes only score2.
	 */
	public void _method_for_reset_action() {
		_pause();
		x = 0.5;
		y = 0.25;
		vn = 0.3;
		angle = 0.3;
		score2 = 0;
	}

	public double _method_for_velocity2_sizeX() {
		return (vn*Math.cos(angle));
	}

	public double _method_for_velocity2_sizeY() { 
		return (vn*Math.sin(angle));
	}

	/**
	 * Same as the other swing handlers, but the stroke is counted in score3.
	 */
	public void _method_for_swing2_action() {
		_play();
		score3 = score3+1;
		arrow = false;
	}

	public double _method_for_direction2_maximum() {
		return 2*Math.PI;
	}

	/**
	 * Resets the ball and zeroes only score3.
	 */
	public void _method_for_reset2_action() {
		_pause();
		x = 0.5;
		y = 0.25;
		vn = 0.3;
		angle = 0.3;
		score3 = 0;
	}

	/**
	 * _resetModel leaves the scores alone, so all three are cleared here after _reset.
	 */
	public void _method_for_resetbutton_action() {
		_reset();
		score1 = 0;
		score2 = 0;
		score3 = 0;
	}
}
