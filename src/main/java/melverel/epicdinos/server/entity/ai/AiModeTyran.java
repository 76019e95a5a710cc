/*
 * Declares three AI mode constants: CHILL, RIDDEN and STALK.
 */
package melverel.epicdinos.server.entity.ai;

public enum AiModeTyran
{
	CHILL,
	RIDDEN,
	STALK
}
