/*
 * Names three transport choices: TCP, UDP and AUTO.
 */
package unnamed

enum class TransportProtocol {
  TCP,
  UDP,
  AUTO
}
