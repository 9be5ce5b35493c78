// Stand-in for the host engine's milestone pop-up: the milestone shown and whether it was newly
// reached or only hinted at.
package app;

public class Overlay {

	public Milestone shown;
	public boolean hint;

	public void setHurtTime(Milestone milestone) {
		shown = milestone;
		hint = true;
	}

	public void track(Milestone milestone) {
		shown = milestone;
		hint = false;
	}
}
