/*
 * Holds two shared lists of Block constants, built once when the class loads, plus a per-instance
 * pair of strings set by the constructor. The lists are static and mutable, so every instance and
 * caller sees the same contents.
 */
package mod.mod.mod.mod;

import app.app.app.app.Block;

import java.util.ArrayList;
import java.util.List;

public class ParticleConfig {

	/**
	 * Raw List filled with all 28 Block constants from first to twentyEighth, in that order.
	 */
	public static List ColorSource = new ArrayList<>();

	public static List bounceCount = new ArrayList<>();

	public String motionX;
	public String label;
	public String rainHeight;

	static {
		ColorSource.add(Block.first);
		ColorSource.add(Block.second);
		ColorSource.add(Block.third);
		ColorSource.add(Block.fourth);
		ColorSource.add(Block.fifth);
		ColorSource.add(Block.sixth);
		ColorSource.add(Block.seventh);
		ColorSource.add(Block.eighth);
		ColorSource.add(Block.ninth);
		ColorSource.add(Block.tenth);
		ColorSource.add(Block.eleventh);
		ColorSource.add(Block.twelfth);
		ColorSource.add(Block.thirteenth);
		ColorSource.add(Block.fourteenth);
		ColorSource.add(Block.fifteenth);
		ColorSource.add(Block.sixteenth);
		ColorSource.add(Block.seventeenth);
		ColorSource.add(Block.eighteenth);
		ColorSource.add(Block.nineteenth);
		ColorSource.add(Block.twentieth);
		ColorSource.add(Block.twentyFirst);
		ColorSource.add(Block.twentySecond);
		ColorSource.add(Block.twentyThird);
		ColorSource.add(Block.twentyFourth);
		ColorSource.add(Block.twentyFifth);
		ColorSource.add(Block.twentySixth);
		ColorSource.add(Block.twentySeventh);
		ColorSource.add(Block.twentyEighth);

		// This list has 21 of the same constants in the same relative order, leaving out eighth,
		// ninth and twelfth through sixteenth.
		bounceCount.add(Block.first);
		bounceCount.add(Block.second);
		bounceCount.add(Block.third);
		bounceCount.add(Block.fourth);
		bounceCount.add(Block.fifth);
		bounceCount.add(Block.sixth);
		bounceCount.add(Block.seventh);
		bounceCount.add(Block.tenth);
		bounceCount.add(Block.eleventh);
		bounceCount.add(Block.seventeenth);
		bounceCount.add(Block.eighteenth);
		bounceCount.add(Block.nineteenth);
		bounceCount.add(Block.twentieth);
		bounceCount.add(Block.twentyFirst);
		bounceCount.add(Block.twentySecond);
		bounceCount.add(Block.twentyThird);
		bounceCount.add(Block.twentyFourth);
		bounceCount.add(Block.twentyFifth);
		bounceCount.add(Block.twentySixth);
		bounceCount.add(Block.twentySeventh);
		bounceCount.add(Block.twentyEighth);
	}

	/**
	 * Only motionX and label are assigned here, so rainHeight starts as null until something else
	 * sets it.
	 */
	public ParticleConfig(String motionX, String label) {
		this.motionX = motionX;
		this.label = label;
	}
}
