/*
 * Declares five AI mode constants: CHILL, BEG, FLEE, HUNT, STALK.
 */
package melverel.epicdinos.server.entity.ai;

public enum AiModeOmni
{
	CHILL,
	BEG,
	FLEE,
	HUNT,
	STALK
}
