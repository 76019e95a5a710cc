/*
 * Declares three AI mode constants: CHILL, HUNT and STALK.
 */
package melverel.epicdinos.server.entity.ai;

public enum AiModeCarn
{
	CHILL,
	HUNT,
	STALK
}
