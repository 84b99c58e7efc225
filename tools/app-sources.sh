#!/usr/bin/env bash
# Source step of the Maven build (exec-maven-plugin, phase generate-sources).
#   $1 = ${project.basedir}, $2 = ${project.build.directory}
# Copies src/main/java to target/app-src, less the first-commit files that build-excludes.txt lists
# (one path a line, relative to the project; '#' starts a comment), and prints how many are still out.
set -euo pipefail
BASEDIR=$1
OUT=$2/app-src
rm -rf "$OUT" && mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
out=0
if [ -f "$BASEDIR/build-excludes.txt" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)
    [ -n "$line" ] || continue
    rm -f "$OUT/${line#src/main/java/}"
    out=$((out + 1))
  done < "$BASEDIR/build-excludes.txt"
fi
echo "sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) files into the build, $out first-commit files still out (build-excludes.txt)"
