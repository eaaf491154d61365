/*
 * Launches the Minigolf model as an applet. The static block clears four OSPRuntime tool flags,
 * then init registers resource search paths, builds the model, copies its simulation and view, and
 * starts Moodle. The _reset and _initialize methods pass through to the model, and stop lets the
 * simulation run its exit steps.
 */
package users.dav.stroup.Minigolf_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class MinigolfApplet extends LauncherApplet {
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/dav/stroup/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/dav/stroup/");
    ResourceLoader.addSearchPath("users/dav/stroup/");
   		Minigolf._addHtmlPageInfo("Minigolf", "_default_", "Minigolf", "/users/dav/stroup/Minigolf/Minigolf Doc.html");
    // With a parent frame, the model gets the "scoreframe" window name; without one, both name and
    // frame are null.
    if( getParentFrame()!=null ) {
      _model = new Minigolf("scoreframe",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new Minigolf(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // A connection is made only when the page supplies all six Moodle parameters.
    _simulation.initMoodle();
    
  }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }

  public void stop() {
    _model.getSimulation().onExit(); 
  }

}
