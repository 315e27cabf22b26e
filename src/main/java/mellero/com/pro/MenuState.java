/*
 * Records which editor panels are shown as six independent flags: the toolbar starts visible and
 * the others start hidden. Each setter only stores its own flag, so showing one panel does not
 * hide another. Harness puts a new instance into CircuitBoard.menuState to restore these starting
 * values before each test.
 */
package mellero.com.pro;

/**
 * Which of the editor's panels are shown.
 */
public class MenuState {
    private boolean toolbarVisible = true;
    private boolean partsMenuVisible = false;
    private boolean valueMenuVisible = false;
    private boolean settingsVisible = false;
    private boolean simulationVisible = false;
    private boolean upgradeMenuVisible = false;

    public void setToolbarVisible(boolean v) { toolbarVisible = v; }
    public void setPartsMenuVisible(boolean v) { partsMenuVisible = v; }
    public void setValueMenuVisible(boolean v) { valueMenuVisible = v; }
    public void setSettingsVisible(boolean v) { settingsVisible = v; }
    public void setSimulationVisible(boolean v) { simulationVisible = v; }
    public void setUpgradeMenuVisible(boolean v) { upgradeMenuVisible = v; }

    public boolean isToolbarVisible() { return toolbarVisible; }
    public boolean isPartsMenuVisible() { return partsMenuVisible; }
    public boolean isValueMenuVisible() { return valueMenuVisible; }
    public boolean isSettingsVisible() { return settingsVisible; }
    public boolean isSimulationVisible() { return simulationVisible; }
    public boolean isUpgradeMenuVisible() { return upgradeMenuVisible; }
}
