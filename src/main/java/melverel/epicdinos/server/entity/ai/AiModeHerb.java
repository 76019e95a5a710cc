/*
 * Declares five AI mode constants, from CHILL through RETREAT.
 */
package melverel.epicdinos.server.entity.ai;

public enum AiModeHerb
{
	CHILL,
	HUNT,
	WILD,
	TAME,
	RETREAT
}
