#!/bin/sh
# Lists, for every entry of app.eventbus.index.EventBusSubscriberIndex, whether its subscriber class and a public
# method of that name taking that event type exist in target/classes (run after `mvn test-compile`). Prints
# "ok" or "MISSING ..." per entry; exits 1 when any is missing.
cd "$(dirname "$0")/.." || exit 2
INDEX=src/main/java/app/eventbus/index/EventBusSubscriberIndex.java
CP=target/classes
bad=0
# simple name -> fully qualified name, from the index's imports
imports=$(sed -n 's/^import \([a-zA-Z0-9_.]*\);/\1/p' "$INDEX")
fqn() { echo "$imports" | grep "\.$1\$" | head -1; }
cls=""
while IFS= read -r line; do
  c=$(echo "$line" | sed -n 's/.*new SimpleSubscriberInfo(\([A-Za-z0-9_]*\)\.class.*/\1/p')
  [ -n "$c" ] && { cls=$(fqn "$c"); continue; }
  m=$(echo "$line" | sed -n 's/.*new SubscriberMethodInfo("\([A-Za-z0-9_]*\)", \([A-Za-z0-9_]*\)\.class.*/\1 \2/p')
  [ -z "$m" ] && continue
  set -- $m
  ev=$(fqn "$2")
  if [ ! -f "$CP/$(echo "$cls" | tr . /).class" ]; then
    echo "MISSING class  $cls ($1($ev))"; bad=1; continue
  fi
  if javap -public -cp "$CP" "$cls" 2>/dev/null | grep -q "public .* $1($ev);"; then
    echo "ok             $cls.$1($ev)"
  else
    echo "MISSING method $cls.$1($ev)"; bad=1
  fi
done < "$INDEX"
exit $bad
