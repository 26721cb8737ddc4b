#!/usr/bin/env bash
# Starts the program: stubs/server as a process on port 8090, then the app under Robolectric from
# its launcher activity against it (StartApp: agrees to the privacy terms, prints the main screen's
# texts, writes target/screenshots/main.png).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
java -cp "target/test-classes:$(cat target/cp.txt)" server.StubServer 8090 &
trap 'kill $!' EXIT
sleep 2
mvn -B surefire:test -Dtest=StartApp -Dserver.url=http://127.0.0.1:8090/
